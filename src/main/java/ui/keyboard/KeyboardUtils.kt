/*
 * Hides the soft keyboard. hideKeyboardOnTouch uses isTouchOutside to decide whether a touch
 * should close it, then goes through InputMethodManager for the view's window.
 */
package ui.keyboard

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtils {

  companion object {

    fun hideKeyboardOnTouch(view: View?, motionEvent: MotionEvent) {
      if (null == view) return
      if (isTouchOutside(view, motionEvent)) {
        hideKeyboard(view)
      }
    }

    fun getInputMethodManager(context: Context?): InputMethodManager {
      // A null context makes the cast to a non-null type throw.
      return context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun hideKeyboard(context: Context, view: View?) {
      val token = view?.windowToken
      // A view that isn't attached has no window token, so nothing is hidden.
      if (token != null) {
        getInputMethodManager(context).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
      }
    }

    fun hideKeyboard(view: View) {
      hideKeyboard(view.context, view)
    }

    // True for a down event on an EditText that lands outside its bounds in the window.
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
      if (event.action != MotionEvent.ACTION_DOWN) return false
      // Touches on any view that is not an EditText never hide the keyboard.
      if (view !is EditText) return false
      val location = intArrayOf(0, 0)
      val x = event.x
      val y = event.y
      view.getLocationInWindow(location)
      val left = location[0]
      val top = location[1]
      val bottom = top + view.height
      val right = left + view.width
      // Left and top edges are inside, right and bottom are outside; with left 100 and width 200,
      // x 300 counts as outside.
      return !(x >= left && x < right && y >= top && y < bottom)
    }
  }
}
