/*
 * Static wrapper over the default EventBus instance, which every method here uses, plus integer
 * event codes. register and unregister check isRegistered first, so repeating either call changes
 * nothing, while sendEvent and sendStickyEvent post an EventMessage to the current subscribers.
 */
package com.cy.luohao.ui.event;

import org.greenrobot.eventbus.EventBus;

/**
 *          EventBus辅助类
 */

public class EventBusUtil {
    public static final int USER_INFO_CHANGED = 0x0100;
    public static final int BIND_NEW_USER_FULI = 0x1080;

    public static final int MENBER_CID_UPDATE = 0x1019;
    
    public static final int MAIN_BANNER_CHANGE = 0x1046;
    public static final int MAIN_BOTTOM_TYPE_CHANGE = 0x1050;
    public static final int ALBC_SKIP_ERROR = 0x1035;
    public static final int TAOBAO_IS_AUTH = 0x1050;
    public static final int TAOBAO_AUTH_CLOSE = 0x1051;
    public static final int PAY_SUCCESS = 0x1070;
    public static final int CHOOSE_ADDRESS = 0x1060;
    public static final int NOTIFY_GET_TKL = 0x1090;

    
    private EventBusUtil() {
        // 私有构造器，防止被实例化
    }


    /**
     * 注册 EventBus
     */
    public static void register(Object object){
        // EventBus throws if an already registered object registers again, so this check turns a
        // repeated register into a no-op.
        if(!EventBus.getDefault().isRegistered(object))
            EventBus.getDefault().register(object);
    }

    /**
     * 反注册 EventBus
     */
    public static void unregister(Object object){
        // Likewise a no-op for an object that was never registered or has already been removed.
        if(EventBus.getDefault().isRegistered(object))
            EventBus.getDefault().unregister(object);
    }

    /**
     * 发布事件
     * @param eventMessage 事件消息
     */
    public static void sendEvent(EventMessage eventMessage){
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * 发布粘性事件
     * @param eventMessage 事件消息
     */
    public static void sendStickyEvent(EventMessage eventMessage){
        // EventBus keeps the last sticky event of each class, so subscribers that register later
        // still receive this message.
        EventBus.getDefault().postSticky(eventMessage);
    }
}
