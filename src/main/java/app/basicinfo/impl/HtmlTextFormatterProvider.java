package app.basicinfo.impl;

import javax.inject.Provider;

public final class HtmlTextFormatterProvider implements Provider<HtmlTextFormatter> {
  @Override
  public HtmlTextFormatter get() {
    return new HtmlTextFormatter();
  }

  public static final class InstanceHolder {
    private static final HtmlTextFormatterProvider INSTANCE = new HtmlTextFormatterProvider();

    public static HtmlTextFormatterProvider create() {
      return INSTANCE;
    }
  }
}
