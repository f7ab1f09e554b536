package com.eldaza.mainactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldaza.jossandmain.R
import java.util.Locale

/**
 * The launcher activity. Its layout is the content container (R.id.fragment_container) that the
 * screens are shown in.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    companion object {
        /**
         * The locale MainApplication resolves from the store before any activity starts. Null
         * until then, and stays null when the application got no base context.
         */
        var preferredLocale: Locale? = null
    }
}
