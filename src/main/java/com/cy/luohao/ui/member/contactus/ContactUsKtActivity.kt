/*
 * Opens a contact page whose layout is activity_contact_us; start launches it from any Context,
 * and initialize only passes null to initToolbar.
 */
package com.cy.luohao.ui.member.contactus

import android.content.Context
import android.content.Intent

import com.cy.luohao.R
import com.cy.luohao.ui.base.activity.BaseActivity
import com.cy.luohao.ui.base.presenter.IBasePresenter

class ContactUsKtActivity : BaseActivity<IBasePresenter>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ContactUsKtActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initialize() {
        initToolbar(null)
    }
}
