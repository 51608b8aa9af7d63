/*
 * Groups the source and heatmap layer identifiers as four plain strings.
 */
package com.rennotec.pojo.discover

data class HeatMapUrls(

	val SOURCE_URL: String,

	val SOURCE_ID: String,

	val HEATMAP_LAYER_ID: String,

	val HEATMAP_LAYER_SOURCE: String
)
