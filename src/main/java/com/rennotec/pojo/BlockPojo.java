/*
 * Response wrapper holding a status code, a message and a BlockData payload.
 */
package com.rennotec.pojo;

public class BlockPojo {

public Integer statusCode;
public BlockData data;
public String message;

}
