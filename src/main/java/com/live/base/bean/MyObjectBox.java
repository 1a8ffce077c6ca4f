/*
 * Builds the ObjectBox schema for the app's store and returns a builder ready to open it. getModel
 * runs one buildEntity method per entity on a shared ModelBuilder. Each method adds the entity's
 * id pair, its properties and, for Broadcaster and IndexData, its relations; the result is then
 * serialized to bytes. builder passes those bytes to a BoxStoreBuilder and registers the generated
 * EntityInfo instance (such as Page_.__INSTANCE) for each of the same eleven entities, so the
 * schema bytes and the Java-side descriptions must agree on names and ids. Every id is a pair of a
 * small local id and a long uid, and the uid is what lets ObjectBox recognize an entity or
 * property across renames.
 */
package com.live.base.bean;

import com.live.base.bean.BoxData.BoxSimpleInfoData_;
import com.live.base.bean.BoxData.ReportInfoData_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Calls getModel to get the model bytes, then registers one EntityInfo per entity and returns
     * the builder unopened; callers set further options and build the store from it. Adding an
     * entity means adding both a buildEntity call in getModel and a matching entity(...)
     * registration here.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(BannersEntity_.__INSTANCE);
        builder.entity(Broadcaster_.__INSTANCE);
        builder.entity(Charges_.__INSTANCE);
        builder.entity(IndexData_.__INSTANCE);
        builder.entity(LeaderboardArr_.__INSTANCE);
        builder.entity(MediaEntity_.__INSTANCE);
        // Page_.__INSTANCE reports entity id 7, the same id that buildEntityPage assigns in the
        // model.
        builder.entity(Page_.__INSTANCE);
        // The two infos imported from BoxData are registered like the rest;
        // buildEntityBoxSimpleInfoData and buildEntityReportInfoData build their model entries.
        builder.entity(BoxSimpleInfoData_.__INSTANCE);
        builder.entity(ReportInfoData_.__INSTANCE);
        builder.entity(Gift_.__INSTANCE);
        builder.entity(VideoVirtualMessage_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each last*Id call records the highest id issued so far, together with its uid. Entity 14
        // is ReportInfoData (same uid as in buildEntityReportInfoData), and relation 23 is
        // Broadcaster's charges1. Keeping these pairs at or above every id in use lets new
        // entities, indexes and relations take fresh ids instead of reusing old ones.
        modelBuilder.lastEntityId(14, 3502529532586809136L);
        modelBuilder.lastIndexId(4, 9179724816704645695L);
        modelBuilder.lastRelationId(23, 5362099877383979529L);

        // Each buildEntity method opens one entity, fills it and closes it with entityDone. The
        // calls must therefore run one after another on the same ModelBuilder, and all before
        // build serializes the model.
        buildEntityBannersEntity(modelBuilder);
        buildEntityBroadcaster(modelBuilder);
        buildEntityCharges(modelBuilder);
        buildEntityIndexData(modelBuilder);
        buildEntityLeaderboardArr(modelBuilder);
        buildEntityMediaEntity(modelBuilder);
        buildEntityPage(modelBuilder);
        buildEntityBoxSimpleInfoData(modelBuilder);
        buildEntityReportInfoData(modelBuilder);
        buildEntityGift(modelBuilder);
        buildEntityVideoVirtualMessage(modelBuilder);
        // build returns the serialized model as bytes, and builder hands these to the
        // BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

    /**
     * Every buildEntity method has this shape. It opens the entity by name and sets the entity's
     * id pair and last property id pair. It then adds each property with a name and a numeric type
     * code, setting that property's id pair and any flags on the returned PropertyBuilder before
     * the next property call replaces it. It ends with entityDone.
     */
    public static void buildEntityBannersEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BannersEntity");
        // Entity 1 is the target of IndexData's banners and banners1 relations, which reference
        // this exact id pair.
        entityBuilder.id(1, 1178453584253061201L);
        // lastPropertyId repeats the highest property id and its uid. Here that is 6 and the uid
        // given to target below.
        entityBuilder.lastPropertyId(6, 4813056674509875397L);
        entityBuilder.flags(1);
        // entityProperty is reassigned for each property, so every id and flags call applies to
        // the property most recently added.
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 8422338721896677921L);
        entityProperty.flags(3);
        entityProperty = entityBuilder.property("ranking", 5);
        entityProperty.id(2, 420332646639473893L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("title", 9);
        entityProperty.id(3, 3589125257413507766L);
        entityProperty = entityBuilder.property("cover", 9);
        entityProperty.id(4, 6391784536867545375L);
        entityProperty = entityBuilder.property("link", 9);
        entityProperty.id(5, 3626827345643176891L);
        entityProperty = entityBuilder.property("target", 5);
        entityProperty.id(6, 4813056674509875397L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    /**
     * BoxSimpleInfoData, ReportInfoData and Gift make no entityBuilder.flags call, unlike the
     * other entities. Their id properties take flags 1, where BannersEntity's takes 3.
     */
    public static void buildEntityBoxSimpleInfoData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BoxSimpleInfoData");
        entityBuilder.id(11, 5277840048637359151L);
        entityBuilder.lastPropertyId(3, 7418609402440454264L);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 8312716465906390638L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("uid", 9);
        entityProperty.id(2, 2207585191355082393L);
        entityProperty = entityBuilder.property("data", 9);
        entityProperty.id(3, 7418609402440454264L);
        entityBuilder.entityDone();
    }

    public static void buildEntityBroadcaster(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Broadcaster");
        entityBuilder.id(2, 1805721579548435196L);
        // The last property id is 51, matching loginSystem. Property ids here are neither
        // continuous (44 and 50 are absent) nor listed in order, so a new property needs an id
        // above 51, and this pair must be raised to match it.
        entityBuilder.lastPropertyId(51, 6267996685193052597L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 6722418054604674816L);
        entityProperty.flags(3);
        entityProperty = entityBuilder.property("uid", 9);
        entityProperty.id(2, 4139570055673934044L);
        entityProperty = entityBuilder.property("portrait", 9);
        entityProperty.id(3, 676201215804972163L);
        entityProperty = entityBuilder.property("photo", 9);
        entityProperty.id(4, 3167553091651443308L);
        entityProperty = entityBuilder.property("country", 5);
        entityProperty.id(5, 4473348970870882907L);
        // country, province and city are the only properties in the file with flags 2; every other
        // non-id property of type code 5 takes 4. Keep each flag value when editing, because
        // changing flags changes the model.
        entityProperty.flags(2);
        entityProperty = entityBuilder.property("province", 5);
        entityProperty.id(6, 2128768729612772703L);
        entityProperty.flags(2);
        entityProperty = entityBuilder.property("city", 5);
        entityProperty.id(7, 94480774944689003L);
        entityProperty.flags(2);
        entityProperty = entityBuilder.property("state", 5);
        entityProperty.id(8, 652956708019161881L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("loginSystem", 5);
        // loginSystem is listed eighth but carries the highest property id, 51. Position in this
        // list does not set the id.
        entityProperty.id(51, 6267996685193052597L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("created", 1);
        entityProperty.id(9, 6721677058888625540L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("nickname", 9);
        entityProperty.id(10, 6018628354383396040L);
        entityProperty = entityBuilder.property("auth", 5);
        entityProperty.id(11, 2209343658191168975L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("charge", 5);
        entityProperty.id(12, 2310193083910413540L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("intro", 9);
        entityProperty.id(13, 3469418116762655375L);
        entityProperty = entityBuilder.property("gender", 5);
        entityProperty.id(14, 8782118129747743251L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("phone", 9);
        entityProperty.id(15, 1547858676593399015L);
        entityProperty = entityBuilder.property("bindPhoneNumberGift", 9);
        entityProperty.id(16, 625566174002829805L);
        entityProperty = entityBuilder.property("birthday", 9);
        entityProperty.id(17, 5347819073118339387L);
        entityProperty = entityBuilder.property("birAge", 9);
        entityProperty.id(18, 2880710854028377383L);
        entityProperty = entityBuilder.property("deposit", 6);
        entityProperty.id(19, 4075841894342474184L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("income", 6);
        entityProperty.id(21, 989659701485137004L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("shells", 6);
        entityProperty.id(22, 1861241154295313832L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("videoCount", 5);
        entityProperty.id(23, 2669495467004515157L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("isValid", 1);
        entityProperty.id(24, 4274968186350512694L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("subsSystem", 5);
        entityProperty.id(46, 2880191552278871406L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("beginDate", 9);
        entityProperty.id(25, 8336704477039657260L);
        entityProperty = entityBuilder.property("endDate", 9);
        entityProperty.id(26, 6992591052100322160L);
        entityProperty = entityBuilder.property("level", 5);
        entityProperty.id(27, 5411483813499955320L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("status", 5);
        entityProperty.id(28, 5021715872210921322L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("preferOnlineOption", 5);
        entityProperty.id(29, 5173692813706102796L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("preferOfflineOption", 5);
        entityProperty.id(30, 603407260598215280L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("lastActiveAt", 6);
        entityProperty.id(31, 1579676662662071388L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("registerTime", 6);
        entityProperty.id(32, 8018620016550771752L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("activated", 1);
        entityProperty.id(33, 2945030310365113430L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("vipEndTime", 6);
        entityProperty.id(34, 8856507222958751127L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("totalInpour", 6);
        entityProperty.id(35, 3297424623341521507L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("followCount", 6);
        // followCount has id 20 although it is listed after totalInpour (35). Its id pair, not its
        // place here, identifies it.
        entityProperty.id(20, 6166659775169706692L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("followState", 5);
        entityProperty.id(45, 4891601736157022465L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("likeCount", 5);
        entityProperty.id(36, 6809334650800997024L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("mutualCount", 5);
        entityProperty.id(47, 7563601997889841167L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("domain", 9);
        entityProperty.id(37, 871337958564439721L);
        entityProperty = entityBuilder.property("isDND", 1);
        entityProperty.id(38, 5422686094481828672L);
        entityProperty.flags(4);
        // Properties with type code 9, such as email, never set flags anywhere in this file, while
        // properties of the other codes do.
        entityProperty = entityBuilder.property("email", 9);
        entityProperty.id(39, 2701535544688811266L);
        entityProperty = entityBuilder.property("merit", 9);
        entityProperty.id(48, 1233246491516334457L);
        entityProperty = entityBuilder.property("relationship", 5);
        entityProperty.id(49, 108874312522293777L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("greeting", 9);
        entityProperty.id(40, 419588252826800853L);
        entityProperty = entityBuilder.property("geoCountry", 9);
        entityProperty.id(41, 8429011093063317628L);
        entityProperty = entityBuilder.property("geoProvince", 9);
        entityProperty.id(42, 6322401974448466170L);
        entityProperty = entityBuilder.property("effectiveDate", 9);
        entityProperty.id(43, 3906401613340009296L);
        // Each relation call takes a name, the relation's own id pair, then the target entity's id
        // pair. Target 6 with this uid is MediaEntity, so photos1 through audios1 point at
        // MediaEntity rows.
        entityBuilder.relation("photos1", 18, 3520976660572383725L, 6, 7818612223379375161L);
        entityBuilder.relation("photos3", 19, 5731170311518945867L, 6, 7818612223379375161L);
        entityBuilder.relation("photos2", 20, 4664183668357493144L, 6, 7818612223379375161L);
        entityBuilder.relation("audios1", 21, 4137530797345538083L, 6, 7818612223379375161L);
        // Target 5 is LeaderboardArr, and in the next relation target 3 is Charges; both match the
        // id pairs set in buildEntityLeaderboardArr and buildEntityCharges.
        entityBuilder.relation("leaderboardArr1", 22, 955570887004375654L, 5, 8165096474615193284L);
        // Relation 23, charges1, is the pair that getModel's lastRelationId records.
        entityBuilder.relation("charges1", 23, 5362099877383979529L, 3, 6055240674706512716L);
        // Relation ids on Broadcaster run from 6 to 23, with gaps. The numbered variants (18 to
        // 23) are listed before the unnumbered ones (6 to 10 and 17).
        entityBuilder.relation("photos", 6, 5962066143395828868L, 6, 7818612223379375161L);
        entityBuilder.relation("videos", 7, 5308263685200316901L, 6, 7818612223379375161L);
        entityBuilder.relation("audios", 17, 3527028079028520279L, 6, 7818612223379375161L);
        entityBuilder.relation("presents", 8, 9012891729262311160L, 6, 7818612223379375161L);
        entityBuilder.relation("charges", 9, 5255119030756832461L, 3, 6055240674706512716L);
        entityBuilder.relation("leaderboardArr", 10, 5240797074577542650L, 5, 8165096474615193284L);
        entityBuilder.entityDone();
    }

    public static void buildEntityCharges(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Charges");
        // Entity 3 is the target of Broadcaster's charges and charges1 relations.
        entityBuilder.id(3, 6055240674706512716L);
        entityBuilder.lastPropertyId(5, 6651006636153865648L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 5775785647096034829L);
        entityProperty.flags(1);
        // uid here has type code 5, while uid in Broadcaster, BoxSimpleInfoData, ReportInfoData
        // and VideoVirtualMessage has code 9. A shared name does not mean a shared stored type
        // across entities.
        entityProperty = entityBuilder.property("uid", 5);
        entityProperty.id(2, 3830151060050861280L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("name", 9);
        entityProperty.id(3, 2081984266836386140L);
        entityProperty = entityBuilder.property("value", 9);
        entityProperty.id(4, 1244373919780593922L);
        entityProperty = entityBuilder.property("disabled", 1);
        entityProperty.id(5, 6651006636153865648L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityIndexData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IndexData");
        entityBuilder.id(4, 5067281161050470357L);
        entityBuilder.lastPropertyId(2, 1840197261810727714L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 935652856333909114L);
        entityProperty.flags(3);
        // This four-argument form names the target entity Page and the target name page1 alongside
        // page1Id, linking each IndexData to one Page by its id. It is also the only property in
        // the model with an indexId call, using index id 1.
        entityProperty = entityBuilder.property("page1Id", "Page", "page1", 11);
        entityProperty.id(2, 1840197261810727714L);
        entityProperty.flags(1548);
        entityProperty.indexId(1, 461431672965974354L);
        // IndexData's relations come in two copies each. broadcasters (11) and broadcasters1 (13)
        // target Broadcaster (2), while banners (15) and banners1 (14) target BannersEntity (1).
        entityBuilder.relation("broadcasters", 11, 1365602318355319080L, 2, 1805721579548435196L);
        entityBuilder.relation("banners", 15, 4222189443784071647L, 1, 1178453584253061201L);
        entityBuilder.relation("broadcasters1", 13, 5308441222237950653L, 2, 1805721579548435196L);
        entityBuilder.relation("banners1", 14, 7028446786169314061L, 1, 1178453584253061201L);
        entityBuilder.entityDone();
    }

    public static void buildEntityLeaderboardArr(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LeaderboardArr");
        // Entity 5 is the target of Broadcaster's leaderboardArr and leaderboardArr1 relations.
        entityBuilder.id(5, 8165096474615193284L);
        entityBuilder.lastPropertyId(6, 6758460339544679394L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 7997320649610408764L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("userId", 5);
        entityProperty.id(2, 3541678745003198778L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("diamonds", 5);
        entityProperty.id(3, 6274336996979787232L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("nickname", 9);
        entityProperty.id(4, 7091096733442568912L);
        entityProperty = entityBuilder.property("portrait", 9);
        entityProperty.id(5, 1840574387661269549L);
        entityProperty = entityBuilder.property("ranking", 5);
        entityProperty.id(6, 6758460339544679394L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityMediaEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MediaEntity");
        // Entity 6 is the target of most of Broadcaster's relations: photos, videos, audios,
        // presents and their numbered copies.
        entityBuilder.id(6, 7818612223379375161L);
        entityBuilder.lastPropertyId(19, 5242285427075374778L);
        entityBuilder.flags(1);
        // phoneOrVideo holds property id 1 and id holds property id 2, so an entity's id property
        // need not carry property id 1.
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("phoneOrVideo", 1);
        entityProperty.id(1, 4885602443562324340L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(2, 5454405349969045520L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("uid", 5);
        entityProperty.id(3, 5680213039647943758L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("selected", 1);
        entityProperty.id(4, 2432106893986771194L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("selectVideo", 1);
        entityProperty.id(5, 7223731420456236376L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("type", 9);
        entityProperty.id(6, 4112586196104001777L);
        entityProperty = entityBuilder.property("url", 9);
        entityProperty.id(7, 7962138667080777250L);
        entityProperty = entityBuilder.property("cover", 9);
        entityProperty.id(8, 4652978338899546415L);
        entityProperty = entityBuilder.property("userId", 5);
        entityProperty.id(9, 1527795374022657710L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("locked", 1);
        entityProperty.id(10, 3623842793497922844L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("diamonds", 5);
        entityProperty.id(11, 6504202893936769435L);
        entityProperty.flags(4);
        // likeCount here has type code 9, while Broadcaster's likeCount has code 5, so the two are
        // stored differently despite the shared name.
        entityProperty = entityBuilder.property("likeCount", 9);
        entityProperty.id(12, 6483644783198954629L);
        entityProperty = entityBuilder.property("unlockCount", 5);
        entityProperty.id(13, 4038133985052523683L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("playCount", 5);
        entityProperty.id(14, 7188823196566012027L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("createdAt", 9);
        entityProperty.id(15, 3434296159740339903L);
        entityProperty = entityBuilder.property("updatedAt", 9);
        entityProperty.id(16, 7300770812511365724L);
        entityProperty = entityBuilder.property("isLoadup", 1);
        entityProperty.id(17, 2835935752450698985L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("pay", 1);
        entityProperty.id(18, 8552011195275990595L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Page's entity id 7 and its property ids 1 to 3 must agree with Page_.__ENTITY_ID and the ids
     * in Page_'s Property definitions, because PageCursor writes values by those ids.
     */
    public static void buildEntityPage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Page");
        entityBuilder.id(7, 1605372272577819177L);
        entityBuilder.lastPropertyId(3, 4933649934017006805L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 8332473425667483789L);
        entityProperty.flags(3);
        entityProperty = entityBuilder.property("remain", 1);
        entityProperty.id(2, 6204941486978067243L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("hasNext", 1);
        entityProperty.id(3, 4933649934017006805L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityReportInfoData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReportInfoData");
        // Entity 14 is the highest entity id, which is why getModel's lastEntityId uses this same
        // pair.
        entityBuilder.id(14, 3502529532586809136L);
        entityBuilder.lastPropertyId(2, 2506313067494003675L);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 4297774860379293091L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("uid", 9);
        entityProperty.id(2, 2506313067494003675L);
        entityBuilder.entityDone();
    }

    public static void buildEntityVideoVirtualMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VideoVirtualMessage");
        entityBuilder.id(12, 2309368318159085444L);
        // lastPropertyId 5 matches receivedTime, the last property added below.
        entityBuilder.lastPropertyId(5, 6072415708236775948L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 9156887734233047431L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("uid", 9);
        entityProperty.id(2, 6165767569516200015L);
        entityProperty = entityBuilder.property("myUid", 9);
        entityProperty.id(3, 620852052791607015L);
        entityProperty = entityBuilder.property("url", 9);
        entityProperty.id(4, 4178864070037505181L);
        entityProperty = entityBuilder.property("receivedTime", 6);
        entityProperty.id(5, 6072415708236775948L);
        entityProperty.flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityGift(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Gift");
        // Entity 9 is the highest of its neighbours but not of the model; the entity ids 8, 10 and
        // 13 are not used by any entity here.
        entityBuilder.id(9, 2494684832079968180L);
        // lastPropertyId 9 matches animEffectUrl. A new Gift property needs an id above 9, and
        // this pair must be raised to match it.
        entityBuilder.lastPropertyId(9, 6589484177205076728L);
        ModelBuilder.PropertyBuilder entityProperty = entityBuilder.property("id", 6);
        entityProperty.id(1, 2161042274976664417L);
        entityProperty.flags(1);
        entityProperty = entityBuilder.property("uid", 5);
        entityProperty.id(2, 3201378626126405407L);
        entityProperty.flags(4);

        entityProperty = entityBuilder.property("name", 9);
        entityProperty.id(3, 2133804125106082384L);
        entityProperty = entityBuilder.property("diamonds", 5);
        entityProperty.id(4, 825310593667413362L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("icon", 9);
        entityProperty.id(5, 1727856682608358796L);
        entityProperty = entityBuilder.property("quantity", 5);
        entityProperty.id(6, 5593446189588928745L);
        entityProperty.flags(4);
        entityProperty = entityBuilder.property("message", 9);
        entityProperty.id(7, 3878670542251936573L);
        entityProperty = entityBuilder.property("gid", 5);
        entityProperty.id(8, 330727410562302345L);
        entityProperty.flags(4);

        entityProperty = entityBuilder.property("animEffectUrl", 9);
        entityProperty.id(9, 6589484177205076728L);
        entityBuilder.entityDone();
    }

}
