package com.cy.luohao.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止快速重复点击：间隔 value 毫秒内同一个 View 的第二次点击被丢弃（AnnotationAspectTrace）。
 * RUNTIME, because the hand-woven classes read it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    int value() default 1000;
}
