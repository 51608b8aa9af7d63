/*
 * Camera entry with channel URL and id, pictures, description and title.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.livegamedetail.CameraPictures;

public class CameraDetails {
    public String channelUrl;
    public String channelId;
    public CameraPictures pictures;
    public String description;
    public String title;
}
