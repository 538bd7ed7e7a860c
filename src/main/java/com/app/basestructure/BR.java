/*
 * Holds integer ids for data-binding variables, numbered from zero in alphabetical order after the
 * _all entry.
 */
package com.app.basestructure;

public class BR {
  public static final int _all = 0;

  public static final int isSelected = 1;

  public static final int loading = 2;

  public static final int model = 3;

  public static final int scopesGranted = 4;

  public static final int titleText = 5;

  public static final int user = 6;

  public static final int viewModel = 7;
}
