/*
 * Click callback that passes the position of the chosen category.
 */
package com.rennotec.interfaces;

public interface OnCategoryClickListener {
  void onClick(int position);
}
