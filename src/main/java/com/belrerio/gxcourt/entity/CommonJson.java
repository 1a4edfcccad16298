/*
 * Generic holder that pairs a cmd string with a payload of any type T.
 */
package com.belrerio.gxcourt.entity;

public class CommonJson<T> {

    public String cmd;

    public T data;

}
