/*
 * Holds one notification with its sender, game, booking, post and ground links, and compares
 * notifications by _id alone.
 */
package com.rennotec.pojo;

import java.util.Objects;

public class NotificationData{

	public String ratingId = "";

	public String _id;

	public String requestId;

	public String title = "";

	public Integer __v;

	public Integer videoFeed;

	/**
	 * gameId and message start as empty objects, so nested reads work before any data arrives.
	 */
	public GameId gameId = new GameId();

	public MessagePojo message = new MessagePojo();

	public String timeStamp = "";

	public SenderId senderId;

	public BookingId bookingId;

	public boolean isDeclined;

	public PostId postId;

	public String image;

	public String type = "";

	public GroundId groundId;

	public boolean is_loader;

	/**
	 * Equal only to an object of the exact same class with the same _id; title, type and flags are
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		NotificationData that = (NotificationData) obj;
		return _id.equals(that._id);
	}

	/**
	 * Hashes only _id, matching equals, so hash-based sets keep one entry per id.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(_id);
	}
}
