/*
 * Confirm dialog whose texts and flags can be set before or after it is created. Each setter
 * stores its value in a field and calls refreshView, which applies every stored value to the
 * views. onCreate looks the views up, wires the clicks and calls refreshView once itself. Button
 * clicks go only to the OnClickBottomListener and check-box changes to the check-box listener;
 * neither click handler dismisses the dialog. The constructor's cancelable flag governs both the
 * back key and touches outside.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.stflatam.stfkronos.R

/**
 * The app's confirm dialog: a title, a message, an optional check box and two buttons (one in
 * single mode). The buttons report to the OnClickBottomListener; the listener dismisses the dialog.
 */
class CommonDialog @JvmOverloads constructor(
    context: Context,
    cancelable: Boolean = true,
    private val showCheckBox: Boolean = false
) : Dialog(context) {

    interface OnClickBottomListener {
        fun onOkClick()
        fun onCancelClick()
    }

    private var titleText: String? = null
    private var messageText: String? = null
    private var positiveText: String? = null
    private var negtiveText: String? = null
    private var checkBoxText: String? = null
    private var positiveTextColor: Int? = null
    private var isSingle = false
    private var onClickBottomListener: OnClickBottomListener? = null
    private var onCheckBoxListener: CompoundButton.OnCheckedChangeListener? = null

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var positiveView: TextView? = null
    private var negtiveView: TextView? = null
    private var lineView: View? = null
    private var checkBox: CheckBox? = null

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        positiveView = findViewById(R.id.positive)
        negtiveView = findViewById(R.id.negtive)
        lineView = findViewById(R.id.column_line)
        checkBox = findViewById(R.id.cb_dialog)
        // The listener field is read when the click happens, so setOnClickBottomListener works
        // whether it is called before or after the dialog is created.
        positiveView?.setOnClickListener { onClickBottomListener?.onOkClick() }
        negtiveView?.setOnClickListener { onClickBottomListener?.onCancelClick() }
        checkBox?.setOnCheckedChangeListener { button, checked -> onCheckBoxListener?.onCheckedChanged(button, checked) }
        refreshView()
    }

    private fun refreshView() {
        // Before onCreate the views are still null, so setters only store their values here;
        // onCreate's own call applies them later.
        val title = titleView ?: return
        title.text = titleText
        // A null or empty title hides the title view altogether.
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageView?.text = messageText
        // Only null falls back to the OK and Cancel strings. An empty string is shown as it is,
        // which leaves the button blank.
        positiveView?.text = positiveText ?: context.getString(R.string.ok)
        negtiveView?.text = negtiveText ?: context.getString(R.string.cancel)
        // Applied only once a colour has been set. The field cannot be set back to null, so the
        // default colour is not restored.
        positiveTextColor?.let { positiveView?.setTextColor(it) }
        // Single mode hides the negative button and the column_line view.
        negtiveView?.visibility = if (isSingle) View.GONE else View.VISIBLE
        lineView?.visibility = if (isSingle) View.GONE else View.VISIBLE
        // Visibility comes from the constructor flag only, so setCheckBoxText alone does not show
        // the check box.
        checkBox?.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        checkBox?.text = checkBoxText
    }

    fun setTitle(title: String?): CommonDialog {
        titleText = title
        refreshView()
        return this
    }

    fun setMessage(message: String?): CommonDialog {
        messageText = message
        refreshView()
        return this
    }

    fun setPositiveText(text: String?): CommonDialog {
        positiveText = text
        refreshView()
        return this
    }

    fun setNegtiveText(text: String?): CommonDialog {
        negtiveText = text
        refreshView()
        return this
    }

    /**
     * Unlike the other text setters, this one and setCheckBoxText return nothing, so they cannot
     * be chained.
     */
    fun setPositiveTextColor(color: Int) {
        positiveTextColor = color
        refreshView()
    }

    /** Single mode shows only the positive button. */
    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        refreshView()
        return this
    }

    fun setCheckBoxText(text: String?) {
        checkBoxText = text
        refreshView()
    }

    fun setOnonCheckBoxListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckBoxListener = listener
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener?): CommonDialog {
        onClickBottomListener = listener
        return this
    }
}
