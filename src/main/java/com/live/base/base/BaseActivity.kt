/*
 * A base screen that sets its layout through data binding, obtains a view model, and connects the
 * model's event streams to toasts, a loading dialog and closing the screen. onCreate runs
 * onPreInit, then initBinding, then initData. initBinding creates the binding, then gets the view
 * model, then calls the subclass hooks, then sets the binding variables. The view model stays
 * registered as a lifecycle observer until onDestroy, which removes it and unbinds the layout.
 */
package com.live.base.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.ui.ViewModelHost
import app.manager.AppActivityStack
import com.live.base.expanding.showLongToast
import com.live.base.expanding.showToast
import java.lang.reflect.ParameterizedType

/**
 * Sets the layout with data binding and attaches a view model, taken from initViewModel() or
 * created from the VM type argument.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseAppCompatActivity(),
    ViewModelHost<VM>, LifecycleOwner {

    var className: String = javaClass.name

    private var viewModelId = 0

    var self: BaseActivity<DB, VM> = this

    /**
     * 布局对应的[DB]对象
     */
    var binding: DB? = null

    /**
     * 页面的[BaseViewModel]实例,未提供时根据泛型参数通过反射自动创建
     */
    var viewModel: VM? = null
        protected set

    open fun onPreInit() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreInit()
        initBinding(savedInstanceState)
        initData()
    }

    fun initBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        // initViewModel() takes precedence; the reflective path below runs only when it returns
        // null.
        viewModel = initViewModel()
        viewModelId = getVariableId()
        if (viewModel == null) {
            // Reads the second type argument of the direct superclass; for a subclass declared as
            // BaseActivity<MainBinding, MainViewModel>, that argument is MainViewModel. When the
            // direct superclass is not parameterized, the BaseViewModel class is used instead.
            val type = javaClass.genericSuperclass
            val modelClass = if (type is ParameterizedType) {
                type.actualTypeArguments[1] as Class<BaseViewModel>
            } else {
                BaseViewModel::class.java
            }
            // ViewModelProvider scopes the instance to this activity, so it survives configuration
            // changes and later lookups return the same object.
            viewModel = createViewModel(this, modelClass) as VM
        }
        onBindData()
        observeLiveData()
        // Runs after onBindData and observeLiveData, so those hooks already see the view model
        // while the layout receives it only here.
        binding?.setVariable(viewModelId, viewModel)
        // Lets LiveData expressions in the layout update while the activity is active.
        binding?.setLifecycleOwner(this)
        viewModel?.let {
            lifecycle.addObserver(it)
        }
    }

    open fun onBindData() {

    }

    /**
     * Subclasses that override this must call super, or these four streams are never observed.
     */
    open fun observeLiveData() {
        viewModel?.toastStringLiveData?.observe(this) {
            showToast(it)
        }
        viewModel?.toastIntLiveData?.observe(this) {
            showToastRes(it)
        }
        viewModel?.showDialogLiveData?.observe(this) {
            toggleDialog(it)
        }
        viewModel?.finishActivityLiveData?.observe(this) {
            finishCurrent(it)
        }
    }

     fun <T : ViewModel> createViewModel(
        activity: FragmentActivity,
        cls: Class<T>
    ): T? {
        return ViewModelProvider(activity).get(cls)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onResult(requestCode, resultCode, data)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun showDialog() {
        super.showDialog()
    }

    private fun showToast(s: String?) {
        if (s != null)
            showLongToast(s)
    }

    private fun showToastRes(integer: Int?) {
        if (integer != null)
            showToast(integer)
    }

    /**
     * Null and false both hide the loading dialog; only true shows it.
     */
    private fun toggleDialog(b: Boolean?) {
        if (b != null && b)
            showDialog()
        else
            dismissDialog()
    }

    private fun finishCurrent(integer: Int?) {
        AppActivityStack.getInstance().finishActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let {
            lifecycle.removeObserver(it)
        }
        // Cleared after the observer is removed, so the model no longer receives this activity's
        // lifecycle callbacks.
        viewModel = null
        binding?.unbind()
    }
}
