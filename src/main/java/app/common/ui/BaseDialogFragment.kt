/*
 * Base for dialog fragments that inflate a data-binding layout, obtain a view model, and show its
 * toast and loading LiveData. onCreate runs onPreCreate and then applies the dialog style.
 * onCreateView positions the window and picks its animation, then inflateView binds the layout and
 * view model. onViewCreated then runs initViews followed by initData. A single loading
 * CommonDialog is shared by showLoading and dismissLoading and is dismissed in onDestroyView, and
 * the optional listener is told of cancel and dismiss.
 */
package app.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CommonDialog
import com.live.base.R
import com.live.base.base.BaseViewModel
import com.live.base.expanding.showToast
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<DB : ViewDataBinding, VM : BaseViewModel> : DialogFragment(),
       ViewModelHost<VM> {

  open fun isFullWidth(): Boolean = true

  open fun initViews() {

  }

  interface DismissListener {

    fun onCancel(dialog: DialogInterface)

    fun onDismiss(dialog: DialogInterface)
  }

  /**
   * Called after the framework's own onDismiss or onCancel handling.
   */
  var listener: DismissListener? = null
  /**
   * Assigned only in inflateView; reading it earlier throws.
   */
  lateinit var binding: DB
  var viewModel: VM? = null
  private var variableId: Int = 0
  /**
   * Loading indicator, separate from the fragment's own dialog returned by getDialog().
   */
  private var dialog: CommonDialog? = null

  open fun showLoading() {
    // Does nothing when the fragment is not attached.
    if (context == null) return
    // Each call dismisses the stored dialog and builds a new one, so only the latest is showing.
    if (dialog != null) {
      dismissLoading()
      dialog = null
    }
    if (dialog == null) {
      dialog = CommonDialog.LoadingBuilder(requireContext()).ensureDialog()
    }
    dialog!!.show()
  }

  open fun observeViewModel() {
    // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
    viewModel?.toastStringLiveData?.observe(viewLifecycleOwner, Observer<String> {
      if (it != null) {
        showToast(it)
      }
    })
    viewModel?.toastIntLiveData?.observe(viewLifecycleOwner, Observer<Int> {
      if (it != null) {
        showToast(it)
      }
    })
    // Null or false dismisses the loading indicator.
    viewModel?.showDialogLiveData?.observe(viewLifecycleOwner, Observer<Boolean> {
      if (it != null && it) {
        showLoading()
      } else {
        dismissLoading()
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    onPreCreate()
    // Style 0 is the normal dialog style; onPreCreate runs before it is applied.
    setStyle(0, R.style.dialog)
  }

  open fun dismissLoading() {
    dialog?.let {
      if (it.isShowing) {
        it.dismiss()
      }
    }
  }

  fun <T : ViewModel> createViewModel(fragment: FragmentActivity, modelClass: Class<T>): T? {
    return ViewModelProvider(fragment).get(modelClass)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val dialog = getDialog()
    val window = dialog?.window
    val lp = window?.attributes
    lp?.gravity = if (isBottomAligned()) Gravity.BOTTOM else Gravity.CENTER
    window?.attributes = lp
    // Defaults to false, so subclasses get the slide-from-bottom animation unless they override
    // it.
    if (useDefaultAnimation()) {
      window?.setWindowAnimations(R.style.default_dialog_anim)
    } else {
      window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
    }
    return inflateView(inflater, container, savedInstanceState)
  }

  open fun onPreCreate() {
  }

  open fun useDefaultAnimation(): Boolean {
    return false
  }

  fun inflateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(savedInstanceState), container, false)
    variableId = getVariableId()
    viewModel = initViewModel()
    if (viewModel == null) {
      // Fall back to the VM type argument declared by the concrete subclass.
      val modelClass: Class<BaseViewModel>
      // Reads the immediate superclass's type arguments. Index 1 is the VM argument; a superclass
      // that isn't parameterized falls back to plain BaseViewModel.
      val type = javaClass.genericSuperclass
      if (type is ParameterizedType) {
        modelClass = type.actualTypeArguments[1] as Class<BaseViewModel>
      } else {
        modelClass = BaseViewModel::class.java
      }
      // Scoped to the host activity, so fragments and the activity asking for the same class share
      // one instance. Throws if not attached.
      viewModel = createViewModel(activity!!, modelClass) as VM
    }
    observeViewModel()
    binding.setVariable(variableId, viewModel)
    // Lets LiveData referenced in the layout's expressions update the views.
    binding.setLifecycleOwner(this)
    // Observes the fragment's lifecycle, not the view's, matching the removal in onDestroy.
    viewModel?.let { lifecycle.addObserver(it) }
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    if (isFullWidth()) {
      val dialog = getDialog()
      val window = dialog?.window
      // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
      window?.setLayout(-1, -2)
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initData()
  }

  override fun onDestroyView() {
    // Hide the loading indicator before the view goes away so it is not left showing.
    dismissLoading()
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel?.let { lifecycle.removeObserver(it) }
    viewModel = null
    // Guarded because onDestroy can run without onCreateView ever assigning binding.
    if (this::binding.isInitialized) binding.unbind()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    listener?.onDismiss(dialog)
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    listener?.onCancel(dialog)
  }

  abstract fun isBottomAligned(): Boolean
}
