/*
 * Base RxJava observer for requests that can drive a loading flag and react to error codes. On
 * completion or error, it sets the optional isShowDialog LiveData to false. On error, it first
 * shows the message as a long toast, then routes ServerException and OtherException codes: 8 opens
 * the recharge route, and 2 calls onStart on the login provider, hangs up the IM service, stops
 * the missed-call notifier and opens the login route. Subclasses supply onNext.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.live.base.base.BaseApp;
import com.live.base.expanding.RxKt;
import com.live.base.net.exception.OtherException;
import com.live.base.net.exception.ServerException;

import app.services.ServiceLocator;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
	public static final String TAG = "BaseObserver";
	public static final int SERVICE_CODE_1 = 8;
	public static final int SERVICE_CODE_2 = 2;
	public MutableLiveData<Boolean> isShowDialog;

	public BaseObserver() {
	}

	public BaseObserver(MutableLiveData<Boolean> isShowDialog) {
		this.isShowDialog = isShowDialog;
	}

	@Override
	public void onComplete() {
		canncelDialog();
	}

	/**
	 * 请求失败回调
	 */
	@Override
	public void onError(Throwable throwable) {
		throwable.toString();
		// A message that is null, empty or contains java.lang.IllegalStateException gets no toast,
		// but the dialog flag is still cleared.
		if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()
				&& !throwable.getMessage().contains("java.lang.IllegalStateException")) {
			RxKt.showLongToast(BaseApp.INSTANCE, throwable.getMessage());
		}
		canncelDialog();
		if (throwable instanceof ServerException) {
			dealCode(((ServerException)throwable).getCode());
		} else if (throwable instanceof OtherException) {
			dealCode(((OtherException)throwable).getCode());
		}
	}

	private void canncelDialog() {
		if (isShowDialog != null) {
			// LiveData.setValue must be called on the main thread, so completion and errors have
			// to be delivered there.
			isShowDialog.setValue(false);
		}
	}

	private void dealCode(int code) {
		switch (code) {
			case SERVICE_CODE_1:
				ARouter.getInstance().build("/recharge/diamonds").navigation();
				break;
			case SERVICE_CODE_2:
				ServiceLocator.Companion.getInstance().getLoginProvider().onStart();
				ServiceLocator.Companion.getInstance().getImService().hangUp();
				ServiceLocator.Companion.getInstance().getMissedCallNotifier().stop();
				ARouter.getInstance().build("/login/login").navigation();
				break;
		}
	}
}
