/*
 * Writes each LeaderboardArr row with one native collect call per put. A cursor is created per
 * transaction by the nested Factory registered in LeaderboardArr_.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LeaderboardArrCursor extends Cursor<LeaderboardArr> {

    public static final LeaderboardArr_.LeaderboardArrIdGetter ID_GETTER = LeaderboardArr_.__ID_GETTER;

    /**
     * Each constant copies a property id from LeaderboardArr_. For example, userId's id there is
     * 2, so __ID_userId is 2.
     */
    public static final int __ID_userId = LeaderboardArr_.userId.id;
    public static final int __ID_diamonds = LeaderboardArr_.diamonds.id;
    public static final int __ID_nickname = LeaderboardArr_.nickname.id;
    public static final int __ID_portrait = LeaderboardArr_.portrait.id;
    public static final int __ID_ranking = LeaderboardArr_.ranking.id;


    public LeaderboardArrCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeaderboardArr_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeaderboardArr entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 确保此项目与具有相同ID的持久数据集成在一起.
     */
    @Override
    public final long put(LeaderboardArr entity) {
        String nickname = entity.getNickname();
        // A null string is sent with property id 0 instead of its real id, the same 0 used for the
        // unused slots further down.
        int nicknameId = nickname != null ? __ID_nickname : 0;
        String portrait = entity.getPortrait();
        int portraitId = portrait != null ? __ID_portrait : 0;
        // An id of 0 asks the store for a new id. The returned id is written back, so later puts
        // update the same row.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                nicknameId, nickname, portraitId, portrait,
                0, null, 0, null,
                __ID_userId, entity.getUserId(),
                __ID_diamonds, entity.getDiamonds(),
                __ID_ranking, entity.getRanking(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        entity.setId(id);
        return id;
    }


    public static final class Factory implements CursorFactory<LeaderboardArr> {
        @Override
        public Cursor<LeaderboardArr> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeaderboardArrCursor(tx, cursor, boxStore);
        }
    }
}
