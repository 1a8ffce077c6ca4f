package com.example.module_message_chat.bean;

import i.a.f_2;

import io.objectbox.BoxStoreBuilder;

public class MyObjectBox {
    /**
     * Builds the binary data model of all entities.
     */
    public static byte[] getModel() {
        // The numeric pairs here must stay consistent with RtmMessageContent_. The entity uses 1,
        // matching __ENTITY_ID.
        f_2 modelBuilder = new f_2();
        modelBuilder.d(1, 1379166991272859861L);
        modelBuilder.e(0, 0);
        modelBuilder.f(0, 0);
        buildEntityRtmMessageContent(modelBuilder);
        return modelBuilder.a();
    }

    public static void buildEntityRtmMessageContent(f_2 modelBuilder) {
        f_2.a entityBuilder = modelBuilder.c("RtmMessageContent");
        entityBuilder.e(1, 1379166991272859861L);
        // This is the same pair passed for the "type" property.
        entityBuilder.f(10, 1633428147632818288L);
        entityBuilder.d(1);
        f_2.b propertyBuilder;
        // For each property, the first number passed after the name equals that property's id in
        // RtmMessageContent_. For example, time is 9 and type is 10.
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.d(1, 1444270114117493835L);
        propertyBuilder.c(1);

        propertyBuilder = entityBuilder.g("messageID", 9);
        propertyBuilder.d(2, 3764004010623566131L);

        propertyBuilder = entityBuilder.g("image", 9);
        propertyBuilder.d(3, 2416029227299146913L);

        propertyBuilder = entityBuilder.g("event", 9);
        propertyBuilder.d(4, 9124180862665211102L);

        propertyBuilder = entityBuilder.g("content", 9);
        propertyBuilder.d(5, 6775132417435619733L);

        propertyBuilder = entityBuilder.g("time", 6);
        propertyBuilder.d(9, 1149079163233869482L);
        propertyBuilder.c(4);

        propertyBuilder = entityBuilder.g("type", 5);
        propertyBuilder.d(10, 1633428147632818288L);
        propertyBuilder.c(4);

        propertyBuilder = entityBuilder.g("isRongCloud", 9);
        propertyBuilder.d(7, 7158677124935944352L);

        propertyBuilder = entityBuilder.g("request", 9);
        propertyBuilder.d(8, 3888309039451993279L);

        entityBuilder.c();
    }

    /**
     * Registers RtmMessageContent_ against the model from getModel(), so the two must describe the
     * same properties.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(RtmMessageContent_.__INSTANCE);
        return builder;
    }
}
