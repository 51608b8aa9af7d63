/*
 * Callbacks giving a transcoded output path with a success flag, or reporting failure.
 */
package com.rennotec.interfaces;

public interface GetTranscodedVideo {

  public void getTranscoded(String outpath, Boolean success);

  public void onTranscodeFailed();
}
