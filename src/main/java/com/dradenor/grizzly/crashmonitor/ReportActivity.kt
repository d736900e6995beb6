/*
 * The report screen shown after a crash: the title and message it is started with, and a button
 * that closes it.
 */
package com.dradenor.grizzly.crashmonitor

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.dradenor.grizzly.R

class ReportActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        intent.getStringExtra(EXTRA_TITLE)?.let { requireViewById<TextView>(R.id.txtTitle).text = it }
        intent.getStringExtra(EXTRA_MESSAGE)?.let { requireViewById<TextView>(R.id.txtMessage).text = it }
        requireViewById<TextView>(R.id.btnClose).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
    }
}
