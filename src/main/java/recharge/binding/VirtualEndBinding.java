/*
 * Abstract data-binding base for a screen with a confirm button, a rounded avatar, a RecyclerView
 * and three texts, all kept as final fields. It also keeps a VirtualEndViewModel slot.
 * VirtualEndBindingImpl supplies the views from its bindings array, and its setViewModel fills the
 * slot.
 */
package recharge.binding;

public abstract class VirtualEndBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView agreementText;
    public final android.widget.TextView infoText;
    public final android.widget.TextView nicknameText;

    /**
     * Starts null; only the subclass's setViewModel assigns it here.
     */
    public com.live.module_recharge.viewmodel.VirtualEndViewModel mViewModel;

    /**
     * The views arrive already cast from mapBindings slots; only _bindingComponent, _root and
     * _localFieldCount go on to ViewDataBinding.
     */
    public VirtualEndBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView agreementText
        , android.widget.TextView infoText
        , android.widget.TextView nicknameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.agreementText = agreementText;
        this.infoText = infoText;
        this.nicknameText = nicknameText;
    }
}
