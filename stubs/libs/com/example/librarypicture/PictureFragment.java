// Stand-in for the picture picker module's headless fragment (com.example.librarypicture.PictureFragment,
// in src/main/java but still left out of the build): it needs Matisse and uCrop, which are not served,
// and reads a picker config that has drifted from PictureSelectionConfig. Until it comes in, the
// picker opens nothing, as if the user cancelled: the callback is not called. Remove this file when
// the real fragment comes into the build.
package com.example.librarypicture;

import androidx.fragment.app.Fragment;

import app.callback.ListCallback;

public class PictureFragment extends Fragment {

    public void openPicker(ListCallback<String> listCallback) {
    }
}
