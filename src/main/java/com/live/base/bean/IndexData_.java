/*
 * Describes the IndexData entity to the ObjectBox runtime: entity id 4, its two stored properties,
 * the cursor factory, the id getter, and the descriptors for its one to-one and four to-many
 * relations. IndexData builds its relation fields from the RelationInfo constants here.
 * IndexDataCursor reads page1Id's property id to write the page target. Statics initialize in
 * declaration order, so __INSTANCE and page1Id are already set when the RelationInfo constants
 * that use them are built.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class IndexData_ implements EntityInfo<IndexData> {

    public static final String __DB_NAME = "IndexData";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "IndexData";

    public static final Class<IndexData> __ENTITY_CLASS = IndexData.class;

    public static final CursorFactory<IndexData> __CURSOR_FACTORY = new IndexDataCursor.Factory();

    public static final IndexDataIdGetter __ID_GETTER = new IndexDataIdGetter();

    public final static IndexData_ __INSTANCE = new IndexData_();

    /**
     * The boxed Long type matches IndexData.id, which is null on a fresh object until put assigns
     * it.
     */
    public final static Property<IndexData> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Holds the target id of the page1 relation. IndexDataCursor passes this property's id
     * together with page1.getTargetId().
     */
    public final static Property<IndexData> page1Id = new Property<>(__INSTANCE, 1, 2, long.class, "page1Id", true);

    @SuppressWarnings("unchecked")
    public final static Property<IndexData>[] __ALL_PROPERTIES = new Property[]{
            id,
            page1Id
    };

    public final static Property<IndexData> __ID_PROPERTY = id;

    @Override
    public Property<IndexData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IndexData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<IndexData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<IndexData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<IndexData> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class IndexDataIdGetter implements IdGetter<IndexData> {

        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(IndexData object) {
            // A null id, as on a fresh IndexData, is returned as 0, the value the store reads as
            // "no id yet".
            Long id = object.getId();
            return id != null ? id : 0;
        }

    }

    /**
     * Ties page1 to Page through page1Id, with a getter that returns the entity's ToOne field, so
     * the runtime can resolve and update the target.
     */
    public final static RelationInfo<IndexData, Page> page1
            = new RelationInfo<IndexData, Page>(__INSTANCE, Page_.__INSTANCE,
            page1Id, new ToOneGetter<IndexData>() {
        @Override
        public ToOne<Page> getToOne(IndexData entity) {
            return entity.page1;
        }
    });
    /**
     * Each to-many descriptor pairs the target entity info with a getter for the matching list and
     * a trailing integer passed as the relation id. The four relations use four distinct ids.
     */
    public final static RelationInfo<IndexData, Broadcaster> broadcasters
            = new RelationInfo<IndexData, Broadcaster>(__INSTANCE, Broadcaster_.__INSTANCE, new ToManyGetter<IndexData>() {
        @Override
        public List<Broadcaster> getToMany(IndexData entity) {
            return entity.getBroadcasters();
        }
    }, 11);
    /**
     * getBanners returns whatever list setBanners stored last, so the runtime sees that
     * replacement list rather than the ToMany created at construction.
     */
    public final static RelationInfo<IndexData, BannersEntity> banners
            = new RelationInfo<IndexData, BannersEntity>(__INSTANCE, BannersEntity_.__INSTANCE, new ToManyGetter<IndexData>() {
        @Override
        public List<BannersEntity> getToMany(IndexData entity) {
            return entity.getBanners();
        }
    }, 15);
    public final static RelationInfo<IndexData, Broadcaster> broadcasters1
            = new RelationInfo<IndexData, Broadcaster>(__INSTANCE, Broadcaster_.__INSTANCE, new ToManyGetter<IndexData>() {
        @Override
        public List<Broadcaster> getToMany(IndexData entity) {
            return entity.broadcasters1;
        }
    }, 13);
    public final static RelationInfo<IndexData, BannersEntity> banners1
            = new RelationInfo<IndexData, BannersEntity>(__INSTANCE, BannersEntity_.__INSTANCE, new ToManyGetter<IndexData>() {
        @Override
        public List<BannersEntity> getToMany(IndexData entity) {
            return entity.getBanners1();
        }
    }, 14);
}
