package com.eldaza.registry.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.Observable
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.jossandmain.R

/**
 * A row of the registry settings screens: its text, and what a tap on it runs (none for a heading).
 */
internal class SettingsRowBrick(private val text: () -> CharSequence, private val onTap: ((View) -> Unit)? = null) : Brick() {

    override fun getLayout(): Int = R.layout.registry_settings_row

    override fun onBindData(holder: BrickViewHolder) {
        val row = holder.itemView.findViewById<TextView>(R.id.registry_settings_row_text)
        row.text = text()
        row.setOnClickListener(onTap?.let { tap -> View.OnClickListener { tap(it) } })
        row.isClickable = onTap != null
    }
}

/**
 * A toggle of the registry settings screens: the toggle's text, subtext and checked state, bound again as the toggle
 * changes; a tap goes to the toggle's own onClick, which flips it and tells its listener.
 */
internal class SettingsToggleBrick(private val toggle: ToggleComponent.ToggleViewModel) : Brick() {

    init {
        toggle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refresh()
            }
        })
    }

    override fun getLayout(): Int = R.layout.registry_settings_toggle_row

    override fun onBindData(holder: BrickViewHolder) {
        val switch = holder.itemView.findViewById<SwitchCompat>(R.id.registry_settings_toggle)
        switch.setOnClickListener(null)
        switch.text = toggle.text
        switch.isChecked = toggle.checked
        switch.isEnabled = toggle.isEnabled
        switch.setOnClickListener {
            toggle.onClick(it)
            switch.isChecked = toggle.checked
        }
        holder.itemView.findViewById<TextView>(R.id.registry_settings_toggle_subtext).apply {
            text = toggle.subtext
            visibility = toggle.subTextVisibility
        }
    }
}
