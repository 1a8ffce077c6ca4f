package com.live.module_home.bean;

import i.a.c;
import i.a.f_2;

public class MyObjectBox {

  public static c builder() {
    c builder =  new c(getModel());
    builder.g(CardUser_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    f_2 modelBuilder = new f_2();
    // The long here recurs in buildEntityCardUser, and the long passed with 3 there recurs on
    // like, so each value appears twice.
    modelBuilder.d(1, 3473177016629736939L);
    modelBuilder.e(0, 0L);
    modelBuilder.f(0, 0L);
    buildEntityCardUser(modelBuilder);
    return modelBuilder.a();
  }

  private static void buildEntityCardUser(f_2 modelBuilder) {
      f_2.a entityBuilder = modelBuilder.c("CardUser");
    entityBuilder.e(1, 3473177016629736939L);
    entityBuilder.f(3, 4507404558180738761L);
    entityBuilder.d(1);
      f_2.b id = entityBuilder.g("id", 6);
      id.d(1, 6010566496092714913L);
      id.c(1);
      f_2.b data = entityBuilder.g("data", 9);
      data.d(2, 8805589109363897046L);
      f_2.b like = entityBuilder.g("like", 5);
      like.d(3, 4507404558180738761L);
      like.c(4);
    entityBuilder.c();
  }
}
