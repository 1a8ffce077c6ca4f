/*
 * Data binding for a layout whose root is a single ConstraintLayout, shown or hidden from one
 * Boolean variable. setShowing, or setVariable with the matching id, stores the value, sets dirty
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings later takes and
 * clears the flags under the object lock and, if either bit is set, passes the unboxed value to
 * ViewBindingAdapter.setVisible. A null value unboxes to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.AppLimits;
import app.binding.ViewBindingAdapter;

public class ConstraintVisibilityBinding extends VisibilityBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	@NonNull
	public final ConstraintLayout container;
	/**
	 * Bit 1 marks visible as changed and bit 2 is set by invalidateAll(); the constructor's invalidateAll() call replaces
	 * this initial value with 2.
	 */
	public long dirtyFlags = -1L;

	public ConstraintVisibilityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings is asked for one view with no includes and no id table, so bindings[0] is
		// the root ConstraintLayout cast below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ConstraintVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		container = (ConstraintLayout) bindings[0];
		container.setTag((Object) null);
		setRootTag(root);
		// Queues the first bind, so with visible still null the first executeBindings passes false
		// to setVisible.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the id equal to AppLimits.DEFAULT_LIMIT is handled; any other id returns false, and
		// a non-Boolean value for the matching id fails the cast.
		if (AppLimits.DEFAULT_LIMIT == variableId) {
			this.setShowing((Boolean) variable);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setShowing(Boolean visible) {
		this.visible = visible;
		synchronized (this) {
			// Set under the lock because executeBindings() reads and resets the flags under the same lock.
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(AppLimits.DEFAULT_LIMIT);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}

		Boolean visible = this.visible;
		boolean visibleUnboxed = false;
		// Mask 3 joins bit 1 from setShowing() and bit 2 from invalidateAll(); either one reapplies
		// visibility.
		long visibleDirty = dirty & 3L;
		if (visibleDirty != 0L) {
			visibleUnboxed = safeUnbox(visible);
		}

		if (visibleDirty != 0L) {
			ViewBindingAdapter.setVisible(container, visibleUnboxed);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
