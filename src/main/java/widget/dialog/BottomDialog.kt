package widget.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A dialog that slides up from the bottom of the screen, in the given theme.
 */
class BottomDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
