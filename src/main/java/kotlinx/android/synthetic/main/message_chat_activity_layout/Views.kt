package kotlinx.android.synthetic.main.message_chat_activity_layout

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.module_message_chat.R

/*
 * Views of layout message_chat_activity_layout reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.response_recycler: RecyclerView
    get() = findViewById(R.id.response_recycler)

val Activity.et_input: EditText
    get() = findViewById(R.id.et_input)
