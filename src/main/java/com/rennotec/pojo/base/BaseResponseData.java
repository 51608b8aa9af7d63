/*
 * Generic response wrapper whose payload must be a BaseData subclass.
 */
package com.rennotec.pojo.base;

public class BaseResponseData<T extends BaseData> {
    public Integer statusCode;
    public String message;
    public T data;
}
