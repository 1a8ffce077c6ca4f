/*
 * Holds one leaderboard row: user id, diamond count, rank, nickname and portrait.
 * LeaderboardArrCursor stores it, and it is Serializable.
 */
package com.live.base.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class LeaderboardArr implements Serializable {

    /**
     * Stays 0 until the cursor writes back the store-assigned id after a put.
     */
    public long id;

    public int userId;

    public int diamonds;

    public int ranking;

    public String nickname;

    public String portrait;


    public int getDiamonds() {
        return this.diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    /**
     * Boxes the primitive id, so it never returns null; an unsaved row reports 0.
     */
    public Long getId() {

        return this.id;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setId(Long id) {

        this.id = id;
    }

    public String getNickname() {

        return this.nickname;
    }

    public void setNickname(String nickname) {

        this.nickname = nickname;
    }

    public String getPortrait() {

        return this.portrait;
    }

    public void setPortrait(String portrait) {

        this.portrait = portrait;
    }

    public int getRanking() {

        return this.ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
