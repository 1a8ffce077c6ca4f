/*
 * Supplies the row layout and the data-binding variable id that BaseAdapter uses to show each Tag
 * item with a TagBaseBinding, here for evaluation rows.
 */
package app.banner;

import com.example.module_details.R;
import com.example.module_details.bean.Tag;
import com.live.base.adapter.BaseAdapter;
import com.live.base.base.BaseViewModel;

import app.details.DetailsViewTypes;
import app.details.binding.TagBaseBinding;

public final class EvaluationAdapter extends BaseAdapter<Tag, TagBaseBinding, BaseViewModel> {

    @Override
    public int getVariableId() {
        return DetailsViewTypes.EVALUATION_VARIABLE_ID;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_evaluation_layout;
    }
}
