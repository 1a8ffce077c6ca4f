/*
 * Builds CommonDialog through CommonBuilder and show2, then clicks the views found by id. The
 * tests check which listeners run and whether the dialog stays open. The title text set on the
 * builder appears in the content view.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galnenor.idialog.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dialog kit: a button's listener closes the dialog by returning true; a dialog always has a button. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    /**
     * The application context; show2 works with it under Robolectric, with no Activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aButtonClosesTheDialogOnlyWhenItsListenerReturnsTrue() {
        List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.CommonBuilder(context)
                .setTitle("Leave the call?")
                .setCancelButton("Stay", view -> {
                    clicks.add("stay");
                    // Returning false keeps the dialog open, as the next isShowing check shows.
                    return false;
                })
                .setConfirmButton("Leave", view -> {
                    clicks.add("leave");
                    return true;
                })
                .show2();
        // setTitle fills the content view, so the text is read from there.
        TextView content = dialog.findView(R.id.tv_dialog_common_content);
        assertEquals("Leave the call?", content.getText().toString());

        dialog.findView(R.id.tv_dialog_common_cancel).performClick();
        assertTrue(dialog.isShowing());
        dialog.findView(R.id.tv_dialog_common_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Each listener ran once, in click order.
        assertEquals(Arrays.asList("stay", "leave"), clicks);
    }

    @Test
    public void withoutButtonsADefaultConfirmClosesTheDialog() {
        // No button is set, so the kit supplies its own.
        CommonDialog dialog = new CommonDialog.CommonBuilder(context).setTitle("Saved").show2();

        TextView confirm = dialog.findView(R.id.tv_dialog_common_confirm);
        // The default confirm label comes from the kit's string resource, and the cancel view is
        // hidden.
        assertEquals(context.getString(R.string.dialog_default_confirm), confirm.getText().toString());
        assertEquals(View.GONE, dialog.findView(R.id.tv_dialog_common_cancel).getVisibility());
        confirm.performClick();
        assertFalse(dialog.isShowing());
    }
}
