package com.quavaRia.quavaRia;

/**
 * Ids of the app's bindable properties, as its DataBinderMapperImpl names them: _all is 0, the
 * others follow alphabetically.
 */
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
