/*
 * A base fragment that inflates a data-binding layout, obtains a view model and connects the two.
 * Inside onCreateView, inflateView builds the binding, settles the view model, subscribes to its
 * toast, loading and finish LiveData, sets it as the layout variable and adds it as a lifecycle
 * observer. After that, initView and initData run in onViewCreated. onDestroy hides the loading
 * dialog, detaches and drops the view model, and unbinds.
 */
package app.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CommonDialog
import app.manager.AppActivityStack
import com.live.base.base.BaseViewModel
import com.live.base.expanding.showToast
import java.lang.reflect.ParameterizedType

/**
 * The view model comes from initViewModel() when that returns non-null; otherwise it is created
 * from the second type argument, scoped to the host activity.
 */
abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment(), ViewModelHost<VM?> {
    /**
     * Null until inflateView runs and null again after onDestroy; only this class can assign it.
     */
    var viewModel: VM? = null
        private set

    lateinit var binding: DB

    /**
     * Set from getVariableId in inflateView, just before setVariable uses it.
     */
    private var variableId = 0

    private var loadingDialog: CommonDialog? = null
    val fragment: Fragment
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData2 runs before any view exists, unlike initView and initData.
        initData2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateView(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        viewModel?.let { lifecycle.removeObserver(it) }
        viewModel = null
        // binding is lateinit and is assigned only in inflateView, so without this check,
        // destroying a fragment that never created its view would throw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun observeViewModel() {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not the fragment.
        viewModel?.toastStringLiveData?.observe(viewLifecycleOwner) { message ->
            message?.let { showToast(it) }
        }
        viewModel?.toastIntLiveData?.observe(viewLifecycleOwner) { message ->
            message?.let { showToast(it) }
        }
        viewModel?.showDialogLiveData?.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog != null && showDialog) showLoading() else hideLoading()
        }
        // The emitted value is ignored, so any emission finishes the host activity.
        viewModel?.finishActivityLiveData?.observe(viewLifecycleOwner) { finish ->
            if (activity != null) {
                AppActivityStack.getInstance().finishActivity(activity)
            }
        }
    }

    open fun initData2() {}

    open fun initView() {}


    fun <T : ViewModel> createViewModel(fragment: FragmentActivity, modelClass: Class<T>): T? {
        return ViewModelProvider(fragment).get(modelClass)
    }

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(savedInstanceState), container, false)
        variableId = getVariableId()
        viewModel = initViewModel()
        if (viewModel == null) {
            val type = javaClass.genericSuperclass
            val modelClass: Class<BaseViewModel>
            if (type is ParameterizedType) {
                // Index 1 is the VM argument of the direct generic superclass, for example
                // XViewModel in class X : BaseFragment<XBinding, XViewModel>.
                modelClass = type.actualTypeArguments[1] as Class<BaseViewModel>
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel::class.java
            }

            // Because the provider is scoped to the activity, fragments in one activity that ask
            // for the same class get the same instance; activity!! throws when the fragment is
            // detached.
            viewModel = createViewModel(activity!!, modelClass) as VM
        }
        // Observing starts only after the view model is final, so the subscriptions use the same
        // instance that gets bound.
        observeViewModel()
        binding.setVariable(variableId, viewModel)
        //让ViewModel拥有View的生命周期感应
        binding.lifecycleOwner = this
        viewModel?.let { lifecycle.addObserver(it) }
        return binding.root
    }

    open fun showLoading() {
        if (context == null) {
            return
        }
        // An existing dialog is dismissed and dropped, so each call shows a newly built one.
        if (loadingDialog != null) {
            hideLoading()
            loadingDialog = null
        }
        if (loadingDialog == null) {
            loadingDialog = CommonDialog.LoadingBuilder(context!!).ensureDialog()
        }
        loadingDialog!!.show()
    }

    open fun hideLoading() {
        if (loadingDialog != null) {
            // The reference is kept after dismissing, and the next showLoading replaces it.
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }


}
