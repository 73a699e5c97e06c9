/*
 * Shows a list of tutorial entries that CourseKtPresenter fetches page by page, and opens an
 * entry's url in NormalWebActivity when its play area is tapped. initialize looks up the views and
 * wires the title bar. It then creates the presenter, requests the first data and builds the
 * adapter, in that order. Results come back from the presenter through the view's setLoadMore
 * callback. mPage, mPageSize, mPresenter and adapter are not declared here and are shared with
 * BaseActivity.
 */
package com.cy.luohao.ui.system.course

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cy.luohao.R
import com.cy.luohao.base.BaseRVAdapter
import com.cy.luohao.base.BaseRVHolder
import com.cy.luohao.data.system.CyTutorialBean
import com.cy.luohao.ui.base.activity.BaseActivity
import com.cy.luohao.ui.base.activity.NormalWebActivity
import com.cy.luohao.utils.ImageUtil
import com.cy.luohao.utils.RecyclerViewUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import android.widget.ImageView

class CourseKtActivity : BaseActivity<CourseKtPresenter>() {
    /**
     * Both views stay null until initialize assigns them with findViewById.
     */
    private var recyclerView: RecyclerView?=null
    private var toolBar: TitleBar? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CourseKtActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course
    }

    override fun initialize() {
        toolBar=findViewById(R.id.toolBar)
        recyclerView=findViewById(R.id.recyclerView)
        initToolbar(toolBar, object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
                // The right title-bar button resets paging to the first page before requesting
                // again.
                mPage = 1
                loadData()
            }
        })
        // The presenter has to exist before loadData runs, because loadData calls mPresenter
        // directly.
        mPresenter = CourseKtPresenter(this)
        loadData() //初始化Data的内容
        initAdapter()
    }

    fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(getActivity())
        RecyclerViewUtil.autoFixHeight(recyclerView, linearLayoutManager)

        adapter = object : BaseRVAdapter<CyTutorialBean.ListDTO.DataDTO>(R.layout.item_course) {
            override fun onBindVH(holder: BaseRVHolder?, bean: CyTutorialBean.ListDTO.DataDTO?, position: Int) {
                holder?.setText(R.id.titleTv, bean?.desc)
                ImageUtil.load(holder?.getView<ImageView>(R.id.backgroundIv), bean?.img)
                // Only taps on playLay are reported, and they arrive in the child-click listener
                // below.
                holder?.addOnClickListener(R.id.playLay)
            }
        }
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // The listener receives its data typed as Any, so each item is cast back to the
                // DataDTO type this adapter binds.
                val bean=adapter.data[i] as CyTutorialBean.ListDTO.DataDTO
                if(view.id==R.id.playLay){
                    NormalWebActivity.start(getActivity(), bean.url, 1, false)
                }

            }
        })

        setEmptyView()
        recyclerView?.adapter = adapter
    }

    override fun loadData() {
        // Requests page mPage with mPageSize entries; the items arrive through setLoadMore.
        mPresenter.helpGetVideoList(mPage, mPageSize)
    }

}
