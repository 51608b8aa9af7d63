/*
 * Holds two nullable string lists, thumbnail and splashscreen, both null initially.
 */
package com.rennotec.pojo.livegamedetail

import java.util.ArrayList

class CameraPictures {
    var thumbnail: ArrayList<String>? = null
    var splashscreen: ArrayList<String>? = null
}
