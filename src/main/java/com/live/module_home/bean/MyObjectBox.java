/*
 * Builds the ObjectBox model bytes for the CardUser entity and returns a store builder with that
 * model and CardUser_ registered.
 */
package com.live.module_home.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  /**
   * The model bytes and the entity info must describe the same entity, or the two would disagree
   * about CardUser.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder =  new BoxStoreBuilder(getModel());
    builder.entity(CardUser_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // This id and uid pair is the same one given to CardUser in buildEntityCardUser.
    modelBuilder.lastEntityId(1, 3473177016629736939L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);
    buildEntityCardUser(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityCardUser(ModelBuilder modelBuilder) {
      ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CardUser");
    entityBuilder.id(1, 3473177016629736939L);
    // Uses the same id and uid pair as the like property, the highest of the three property ids.
    entityBuilder.lastPropertyId(3, 4507404558180738761L);
    entityBuilder.flags(1);
      // Property ids 1 to 3 match those declared in CardUser_.
      ModelBuilder.PropertyBuilder id = entityBuilder.property("id", 6);
      id.id(1, 6010566496092714913L);
      id.flags(1);
      ModelBuilder.PropertyBuilder data = entityBuilder.property("data", 9);
      data.id(2, 8805589109363897046L);
      ModelBuilder.PropertyBuilder like = entityBuilder.property("like", 5);
      like.id(3, 4507404558180738761L);
      like.flags(4);
    entityBuilder.entityDone();
  }
}
