/*
 * Describes the ObjectBox data model for the RtmMessageContent entity and hands it to a
 * BoxStoreBuilder. getModel sets the model's last-used ids, adds the entity through
 * buildEntityRtmMessageContent and returns the model bytes. builder() wraps those bytes and
 * registers RtmMessageContent_, so a store can be built from the result.
 */
package com.example.module_message_chat.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Builds the binary data model of all entities.
     */
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Uses the same id and uid pair as the entity below. The last index and relation ids stay
        // 0 because no index or relation is declared.
        modelBuilder.lastEntityId(1, 1379166991272859861L);
        modelBuilder.lastIndexId(0, 0);
        modelBuilder.lastRelationId(0, 0);
        buildEntityRtmMessageContent(modelBuilder);
        return modelBuilder.build();
    }

    public static void buildEntityRtmMessageContent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RtmMessageContent");
        entityBuilder.id(1, 1379166991272859861L);
        // Pairs the highest property id, 10, with the uid of "type", the property that holds that
        // id.
        entityBuilder.lastPropertyId(10, 1633428147632818288L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Each property id must equal the third argument of the matching Property in
        // RtmMessageContent_. Ids run 1 to 5, then 9 and 10 for time and type, then 7 and 8; 6 is
        // not used.
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1444270114117493835L);
        propertyBuilder.flags(1);

        propertyBuilder = entityBuilder.property("messageID", 9);
        propertyBuilder.id(2, 3764004010623566131L);

        propertyBuilder = entityBuilder.property("image", 9);
        propertyBuilder.id(3, 2416029227299146913L);

        propertyBuilder = entityBuilder.property("event", 9);
        propertyBuilder.id(4, 9124180862665211102L);

        propertyBuilder = entityBuilder.property("content", 9);
        propertyBuilder.id(5, 6775132417435619733L);

        propertyBuilder = entityBuilder.property("time", 6);
        propertyBuilder.id(9, 1149079163233869482L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("type", 5);
        propertyBuilder.id(10, 1633428147632818288L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("isRongCloud", 9);
        propertyBuilder.id(7, 7158677124935944352L);

        propertyBuilder = entityBuilder.property("request", 9);
        propertyBuilder.id(8, 3888309039451993279L);

        entityBuilder.entityDone();
    }

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration supplies the entity class, properties and cursor factory that go with this
        // model.
        builder.entity(RtmMessageContent_.__INSTANCE);
        return builder;
    }
}
