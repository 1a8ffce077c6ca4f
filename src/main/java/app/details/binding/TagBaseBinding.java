/*
 * Abstract base for a tag item binding. It keeps the content and count text views passed in by the
 * subclass, plus the tag that the subclass setter stores before rebinding.
 */
package app.details.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_details.bean.Tag;

public abstract class TagBaseBinding extends ViewDataBinding {

    public final TextView tvContent;

    public final TextView tvCount;

    public Tag tag;

    public TagBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvCount = tvCount;
    }
}
