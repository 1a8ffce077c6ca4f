/*
 * Inflates a base-module layout through DataBindingUtil and checks the binding it gets back. That
 * binding must be the layout's generated class, must be attached to the root view, and must apply
 * a variable to the view.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil reaches the project's mappers through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperGlueTest {

    @Test
    public void inflatingALayoutGivesItsBindingWhichBinds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.live.base.R.layout.base_not_data, null, false);

        // The mapper lookup found the generated class for base_not_data, not a generic binding.
        assertTrue(binding instanceof ConstraintBooleanBinding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        ((ConstraintBooleanBinding) binding).setShowing(false);
        // setShowing only schedules the change; this applies it now, so false shows up as GONE on
        // the root.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }
}
