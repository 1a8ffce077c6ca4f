package app.common.ui;

import android.os.Bundle;

import com.live.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewModelHost<VM extends BaseViewModel> {

    /**
     * savedInstanceState may be null, as on a first creation.
     */
    int getLayoutId(@Nullable Bundle savedInstanceState);

    int getVariableId();

    void initData();

    /**
     * The view model to use, or null to have one created from the VM type argument.
     */
    @Nullable
    default VM initViewModel() {
        return ViewModelFactory.createViewModel(this);
    }

    final class ViewModelFactory {

        /**
         * Declared nullable, so callers must handle a null view model.
         */
        @Nullable
        public static <VM extends BaseViewModel> VM createViewModel(@NotNull ViewModelHost<VM> host) {
            return null;
        }

    }


}
