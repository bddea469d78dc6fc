/*
 * An immutable value holding a titleAwards count and two b_2 items, with equality, hashing and
 * toString over all three fields.
 */
package app.game;

import n2.b_2;

public final class GameDropdownModel{
    public final b_2 gameItem;
    public final b_2 awardItem;
    public final int titleAwards;

    public GameDropdownModel(int titleAwards, b_2 gameItem, b_2 awardItem){
        this.titleAwards = titleAwards;
        this.gameItem = gameItem;
        this.awardItem = awardItem;
    }


    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof GameDropdownModel)){
            return false;
        }
        GameDropdownModel gameDropdownModel = (GameDropdownModel) obj;
        // Both items must be non-null, because they are dereferenced here and in hashCode.
        if(this.titleAwards == gameDropdownModel.titleAwards && this.gameItem.equals(gameDropdownModel.gameItem) && this.awardItem.equals(gameDropdownModel.awardItem)){
            return true;
        }
        return false;
    }

    public int hashCode(){
        // Combines as (gameItem hash + titleAwards*31)*31 + awardItem hash. For example, item
        // hashes 2 and 3 with titleAwards 1 give (2+31)*31+3 = 1026.
        return  (this.gameItem.hashCode()+(Integer.hashCode(this.titleAwards)*31))*31+this.awardItem.hashCode();
    }


    public String toString(){
        return "GameDropdownModel(titleAwards="+this.titleAwards+", gameItem="+this.gameItem+", awardItem="+this.awardItem+")";
    }
}
