/*
 * Describes the OrderInfo store model for ObjectBox as a byte array and pairs it with
 * OrderInfo_.__INSTANCE in a BoxStoreBuilder. Each entity and property gets a small id together
 * with a long value. The ids here must agree with those in OrderInfo_.
 */
package com.live.module_recharge.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The entity info registered here has __ENTITY_ID 1, which matches the entity id given in
        // buildEntityOrderInfo.
        builder.entity(OrderInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last-entity pair repeats the OrderInfo entity's own id pair, since it is the only
        // entity.
        modelBuilder.lastEntityId(1, 5205605323490066251L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityOrderInfo(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityOrderInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderInfo");
        entityBuilder.id(1, 5205605323490066251L);
        // The last-property pair repeats channelType's id pair, the highest property id, 8.
        entityBuilder.lastPropertyId(8, 6728917858385255420L);
        entityBuilder.flags(1);
        // The type codes follow OrderInfo_: 6 for the long properties, 5 for int type and 9 for
        // the Strings.
        ModelBuilder.PropertyBuilder id = entityBuilder.property("id", 6);
        id.id(1, 8078299139184509314L);
        // id alone has flag 1, and it is the property OrderInfo_ marks as the ID. The primitive
        // properties carry flag 4, and the String ones carry none.
        id.flags(1);
        ModelBuilder.PropertyBuilder oid = entityBuilder.property("oid", 6);
        oid.id(2, 6018377334533902844L);
        oid.flags(4);
        ModelBuilder.PropertyBuilder creationTime = entityBuilder.property("creationTime", 6);
        creationTime.id(3, 8472713319304757479L);
        creationTime.flags(4);
        ModelBuilder.PropertyBuilder type = entityBuilder.property("type", 5);
        type.id(4, 7853525932925582487L);
        type.flags(4);
        ModelBuilder.PropertyBuilder productId = entityBuilder.property("productId", 9);
        productId.id(5, 9002036736248322898L);
        ModelBuilder.PropertyBuilder price = entityBuilder.property("price", 6);
        price.id(6, 2613146435230604045L);
        price.flags(4);
        ModelBuilder.PropertyBuilder currency = entityBuilder.property("currency", 9);
        currency.id(7, 3463734742820333238L);
        ModelBuilder.PropertyBuilder channelType = entityBuilder.property("channelType", 9);
        channelType.id(8, 6728917858385255420L);
        // entityDone closes this entity before getModel calls build().
        entityBuilder.entityDone();
    }
}
