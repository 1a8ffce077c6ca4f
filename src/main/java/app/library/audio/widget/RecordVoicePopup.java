/*
 * Shows a full-screen, see-through popup that reports the state of a voice recording. The
 * constructor inflates the layout and caches its four views. The show*State methods and
 * showCountdown each switch which of those views are visible and what they display. setVolumeLevel
 * swaps the volume image as the level changes. A caller shows the popup with showAsDropDown and
 * then calls these methods to move between states.
 */
package app.library.audio.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library_audio.R;

public class RecordVoicePopup extends PopupWindow {
    public View contentView;
    public ImageView volumeIcon;
    public TextView timeText;
    public ImageView statusIcon;
    public TextView statusText;

    public RecordVoicePopup(Context context) {
        super(context);
        // Inflated with a null parent, so the layout root's own size is ignored; the width and
        // height set below decide the popup size.
        contentView = LayoutInflater.from(context).inflate(R.layout.community_pop_record_voice, null);
        setContentView(contentView);

        statusText = contentView.findViewById(R.id.tv_rc_status);
        statusIcon = contentView.findViewById(R.id.iv_rc_status);
        volumeIcon = contentView.findViewById(R.id.iv_rc_volume);
        timeText = contentView.findViewById(R.id.tv_rc_time);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // A non-touchable popup lets touches reach the window underneath, so a gesture that began
        // there keeps going while the popup is shown.
        setTouchable(false);
        // A fully transparent background drawable keeps the area outside the layout see-through.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAsDropDown(View anchorView) {
        // On API 24 and up, the height shrinks to the space below the anchor's visible bottom
        // edge. For example, with 2000 px of display height and an anchor bottom at 300 px, the
        // height becomes 1700. Older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            int height = anchorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }

        super.showAsDropDown(anchorView);
    }

    public void showCancelState() {
        statusIcon.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.GONE);
        statusIcon.setImageResource(R.mipmap.community_record_volume_cancel);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.community_chat_list_loosen_cancel_send);
        timeText.setVisibility(View.GONE);
    }

    /**
     * Status text visibility and the time text are left as the previous state set them.
     */
    public void showWarningState() {
        statusIcon.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.GONE);
        statusIcon.setImageResource(R.mipmap.community_record_volume_warning);
        statusText.setText(R.string.community_chat_list_rec_voice_short);
    }

    public void showMicrophoneState() {
        statusIcon.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.mipmap.community_record_volume_microphone);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.community_chat_list_remove_above_cancel_send);
        timeText.setVisibility(View.GONE);
    }

    public void showCountdown(int leftSeconds) {
        statusIcon.setVisibility(View.GONE);
        volumeIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.community_chat_list_remove_above_cancel_send);
        // "%s" on an int gives its plain decimal form, so 5 shows as "5".
        timeText.setText(String.format("%s", leftSeconds));
        timeText.setVisibility(View.VISIBLE);
    }

    public void setVolumeLevel(int level) {
        // Integer division buckets the level: 0–9 → 01, 10–14 → 02, 15–19 → 03, 20–24 → 04, 25–29
        // → 05, and 30 or more → 06. For example, 17 / 5 = 3 picks 03. Levels of -5 or below give
        // a negative quotient and fall to default.
        switch (level / 5) {
            case 0:
            case 1:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_01);
                break;
            case 2:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_02);
                break;
            case 3:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_03);
                break;
            case 4:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_04);
                break;
            case 5:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_05);
                break;
            default:
                volumeIcon.setImageResource(R.mipmap.community_record_volume_06);
                break;
        }
    }
}
