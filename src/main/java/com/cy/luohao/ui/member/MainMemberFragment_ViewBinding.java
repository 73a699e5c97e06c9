/*
 * Butter Knife binding for MainMemberFragment. The constructor finds eighteen views under the root
 * and stores them in the fragment's fields. It also attaches a debouncing click listener to
 * twenty-two views, and all of them forward to the fragment's single onViewClick(View), which must
 * tell them apart by id. Only vipLay and bindWxTv are both a fragment field and a click source;
 * the other clicked views are held only by this object. unbind undoes both halves: it nulls the
 * fragment's fields, then removes every listener and drops the held views, and it can succeed only
 * once.
 */
package com.cy.luohao.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class MainMemberFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; that null is what makes a second unbind
   * throw.
   */
  private MainMemberFragment target;

  /**
   * Same view as target.vipLay. It is kept here so unbind can still remove its listener after the
   * fragment's field has been nulled.
   */
  private View vipLayView;

  /**
   * Same view as target.bindWxTv, kept for the same reason as vipLayView.
   */
  private View bindWxTvView;

  /**
   * This field and the ones below it belong to click-only views. The binding gives the fragment no
   * field for them, so this reference is unbind's only handle for removing their listeners.
   */
  private View tixianLayView;

  private View copyIvView;

  private View memberCenterLayView;

  private View myPublishLayView;

  private View myInviteLayView;

  private View createInviteCodeLayView;

  private View myFansLayView;

  private View orderQueryLayView;

  private View contactUsLayView;

  private View popularizeRuleLayView;

  private View questionLayView;

  private View myOrderLayView;

  private View myEarnLayView;

  private View linkLayView;

  private View myCollectLayView;

  private View myAttentionLayView;

  private View settingLayView;

  private View courseLayView;

  private View messageLayView;

  private View yueLayView;

  /**
   * source is the fragment's root view. target is final because every anonymous listener captures
   * it. If any id is missing, Utils throws and the constructor never returns, leaving the fields
   * already assigned on the fragment with no binding object to clear them.
   */
  @UiThread
  public MainMemberFragment_ViewBinding(final MainMemberFragment target, View source) {
    this.target = target;

    // Reused for each clicked view, so one lookup feeds the target field, the held field and
    // setOnClickListener.
    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id or a view of another class
    // throws, with the quoted description in the message.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.levelIv = Utils.findRequiredViewAsType(source, R.id.levelIv, "field 'levelIv'", ImageView.class);
    // Plain findRequiredView with no cast, because the fragment field takes the View as is. The
    // description names both the field and the method, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.vipLay, "field 'vipLay' and method 'onViewClick'");
    target.vipLay = view;
    vipLayView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run on the main thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the fragment has to separate vipLay from the other twenty-one by
        // its id.
        target.onViewClick(p0);
      }
    });
    target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.inviteCodeTv, "field 'inviteCodeTv'", TextView.class);
    // The next eight lookups pair a money and a point TextView for each of four periods, and
    // unbind clears them in the same order.
    target.todayMoneyTv = Utils.findRequiredViewAsType(source, R.id.todayMoneyTv, "field 'todayMoneyTv'", TextView.class);
    target.todayPointTv = Utils.findRequiredViewAsType(source, R.id.todayPointTv, "field 'todayPointTv'", TextView.class);
    target.yesterdayMoneyTv = Utils.findRequiredViewAsType(source, R.id.yesterdayMoneyTv, "field 'yesterdayMoneyTv'", TextView.class);
    target.yesterdayPointTv = Utils.findRequiredViewAsType(source, R.id.yesterdayPointTv, "field 'yesterdayPointTv'", TextView.class);
    target.thisMonthMoneyTv = Utils.findRequiredViewAsType(source, R.id.thisMonthMoneyTv, "field 'thisMonthMoneyTv'", TextView.class);
    target.thisMonthPointTv = Utils.findRequiredViewAsType(source, R.id.thisMonthPointTv, "field 'thisMonthPointTv'", TextView.class);
    target.lastMonthMoneyTv = Utils.findRequiredViewAsType(source, R.id.lastMonthMoneyTv, "field 'lastMonthMoneyTv'", TextView.class);
    target.lastMonthPointTv = Utils.findRequiredViewAsType(source, R.id.lastMonthPointTv, "field 'lastMonthPointTv'", TextView.class);
    // The second view that is both a field and a click source; it follows the same pattern as
    // vipLay.
    view = Utils.findRequiredView(source, R.id.bindWxTv, "field 'bindWxTv' and method 'onViewClick'");
    target.bindWxTv = view;
    bindWxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // bindWxIv, topView and statusView are bound without a cast, so any View subclass in the
    // layout satisfies them.
    target.bindWxIv = Utils.findRequiredView(source, R.id.bindWxIv, "field 'bindWxIv'");
    target.messageNumTv = Utils.findRequiredViewAsType(source, R.id.messageNumTv, "field 'messageNumTv'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // From here on each view is bound for its click only. The description has no field name
    // because nothing in the fragment is assigned.
    view = Utils.findRequiredView(source, R.id.tixianLay, "method 'onViewClick'");
    tixianLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyIv, "method 'onViewClick'");
    copyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each click-only block takes three steps: find the view, keep it in its own field, attach a
    // forwarding listener. A new clickable id needs all three, plus a listener clear and a null in
    // unbind.
    view = Utils.findRequiredView(source, R.id.memberCenterLay, "method 'onViewClick'");
    memberCenterLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPublishLay, "method 'onViewClick'");
    myPublishLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myInviteLay, "method 'onViewClick'");
    myInviteLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createInviteCodeLay, "method 'onViewClick'");
    createInviteCodeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myFansLay, "method 'onViewClick'");
    myFansLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderQueryLay, "method 'onViewClick'");
    orderQueryLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUsLay, "method 'onViewClick'");
    contactUsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popularizeRuleLay, "method 'onViewClick'");
    popularizeRuleLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionLay, "method 'onViewClick'");
    questionLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderLay, "method 'onViewClick'");
    myOrderLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myEarnLay, "method 'onViewClick'");
    myEarnLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkLay, "method 'onViewClick'");
    linkLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectLay, "method 'onViewClick'");
    myCollectLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myAttentionLay, "method 'onViewClick'");
    myAttentionLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLay, "method 'onViewClick'");
    settingLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseLay, "method 'onViewClick'");
    courseLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLay, "method 'onViewClick'");
    messageLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last of the twenty-two click bindings. Every held field declared above is assigned by the
    // time the constructor returns, which unbind relies on when it dereferences them.
    view = Utils.findRequiredView(source, R.id.yueLay, "method 'onViewClick'");
    yueLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled first. That order makes a repeated call
    // fail at the check below instead of clearing twice.
    MainMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these eighteen lines, fragment code that reads any of these fields gets null, so
    // nothing may touch these views once unbind has run.
    target.avatarIv = null;
    target.nameTv = null;
    target.levelIv = null;
    target.vipLay = null;
    target.inviteCodeTv = null;
    target.todayMoneyTv = null;
    target.todayPointTv = null;
    target.yesterdayMoneyTv = null;
    target.yesterdayPointTv = null;
    target.thisMonthMoneyTv = null;
    target.thisMonthPointTv = null;
    target.lastMonthMoneyTv = null;
    target.lastMonthPointTv = null;
    target.bindWxTv = null;
    target.bindWxIv = null;
    target.messageNumTv = null;
    target.topView = null;
    target.statusView = null;

    // Each listener captures the fragment. Removing it before dropping the view stops a view that
    // outlives the binding from keeping the fragment reachable or still calling onViewClick.
    vipLayView.setOnClickListener(null);
    vipLayView = null;
    bindWxTvView.setOnClickListener(null);
    bindWxTvView = null;
    tixianLayView.setOnClickListener(null);
    tixianLayView = null;
    copyIvView.setOnClickListener(null);
    copyIvView = null;
    memberCenterLayView.setOnClickListener(null);
    memberCenterLayView = null;
    myPublishLayView.setOnClickListener(null);
    myPublishLayView = null;
    myInviteLayView.setOnClickListener(null);
    myInviteLayView = null;
    createInviteCodeLayView.setOnClickListener(null);
    createInviteCodeLayView = null;
    myFansLayView.setOnClickListener(null);
    myFansLayView = null;
    orderQueryLayView.setOnClickListener(null);
    orderQueryLayView = null;
    contactUsLayView.setOnClickListener(null);
    contactUsLayView = null;
    popularizeRuleLayView.setOnClickListener(null);
    popularizeRuleLayView = null;
    questionLayView.setOnClickListener(null);
    questionLayView = null;
    myOrderLayView.setOnClickListener(null);
    myOrderLayView = null;
    myEarnLayView.setOnClickListener(null);
    myEarnLayView = null;
    linkLayView.setOnClickListener(null);
    linkLayView = null;
    myCollectLayView.setOnClickListener(null);
    myCollectLayView = null;
    myAttentionLayView.setOnClickListener(null);
    myAttentionLayView = null;
    settingLayView.setOnClickListener(null);
    settingLayView = null;
    courseLayView.setOnClickListener(null);
    courseLayView = null;
    messageLayView.setOnClickListener(null);
    messageLayView = null;
    yueLayView.setOnClickListener(null);
    yueLayView = null;
  }
}
