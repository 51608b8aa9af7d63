/*
 * Wraps a list of NotificationData entries, empty at start, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class NotificationPojo{

	public List<NotificationData> data = new ArrayList<>();

	public String message;

	public Integer statusCode;
}
