/*
 * Wires the settings screen's five row layouts to the click actions held by
 * PersonSettingViewModel's command. With no observable fields, only setViewModel (bit 1) and
 * invalidateAll (bit 2) mark the binding dirty. executeBindings clears the bits under the lock
 * and, when either bit is set, re-reads the command and re-attaches throttled clicks to every row.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.PersonSettingViewModel;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PersonSettingBindingImpl extends PersonSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Ids give the toolbar slot 6 and the five arrow icons slots 7 to 11 of the 12-entry
        // array; the root and the row layouts in slots 0 to 5 are found through their layout tags.
        sViewsWithIds.put(R.id.tl_person_title, 6);
        sViewsWithIds.put(R.id.iv_setting_icon_3, 7);
        sViewsWithIds.put(R.id.iv_setting_icon_4, 8);
        sViewsWithIds.put(R.id.iv_setting_icon_5, 9);
        sViewsWithIds.put(R.id.iv_setting_icon_6, 10);
        sViewsWithIds.put(R.id.iv_setting_icon_8, 11);
    }

    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public PersonSettingBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, PersonSettingBindingImpl.sIncludes, PersonSettingBindingImpl.sViewsWithIds));
    }

    public PersonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered. Slots 4, 3, 2, 1 and 5 become
        // layoutTop, layoutAvatar, layoutNickname, layoutGender and layoutAbout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (IToolbar) bindings[6]
        );

        this.layoutTop.setTag(null);
        this.layoutAvatar.setTag(null);
        this.layoutNickname.setTag(null);
        this.layoutGender.setTag(null);
        this.layoutAbout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false.
        boolean _true = false;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonSettingViewModel) variable);
            _true = true;

        }
        return _true;
    }

    public void setViewModel(PersonSettingViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Function0<Unit> complaints;
        Function0<Unit> pushSettings;
        Function0<Unit> userInfos;
        Function0<Unit> rating;
        Function0<Unit> language;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonSettingViewModel viewModel = this.mViewModel;
        // Mask 3 matches either a new view model (bit 1) or invalidateAll (bit 2).
        long viewModelMol = dirtyFlags & 3L;

        // Reset to null, so a missing view model or command passes null to every row's click
        // binding.
        userInfos = null;
        language = null;
        rating = null;
        pushSettings = null;
        complaints = null;

        if (viewModelMol != 0L) {
            PersonSettingViewModel.Command command = null;

            if (viewModel != null) {
                command = viewModel.getCommand();
            }

            if (command != null) {
                language = command.getGotoLanguage();
                pushSettings = command.getGotoSettingPush();
                complaints = command.getGoToComplaints();
                userInfos = command.getGotoAccount();
                rating = command.getShowRatingThisApp();
            }
        }

        // Row-to-action mapping: layoutTop opens complaints, layoutAvatar the language screen,
        // layoutNickname the account screen, layoutGender push settings, and layoutAbout the
        // rating prompt.
        if (viewModelMol != 0L) {
            ViewBindingAdapter.setThrottledClick(layoutTop, complaints);
            ViewBindingAdapter.setThrottledClick(layoutAvatar, language);
            ViewBindingAdapter.setThrottledClick(layoutNickname, userInfos);
            ViewBindingAdapter.setThrottledClick(layoutGender, pushSettings);
            ViewBindingAdapter.setThrottledClick(layoutAbout, rating);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rebinds every row.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }
}
