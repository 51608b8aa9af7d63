/*
 * Holds a game's join rules and tryout requirement flags, and checks the saved user profile
 * against those flags.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.io.Serializable;
import java.util.ArrayList;

public class GameSettingData implements Serializable {

    public String gender;
    public boolean teams;
    public String nationality;
    public String ageType;
    public ArrayList<String> yob;
    public String dob;
    public boolean autoJoin;
    public String joinStartDate;
    public String joinEndDate;
    public boolean showPlayers;
    public String joinMessage;
    public boolean chatWithSupport;
    public boolean chatWithClub;
    public boolean disableChat;
    public boolean height;
    public boolean weight;
    public boolean idCard;
    public boolean profilePic;

    /**
     * Loads the saved Register_Pojo from Prefs under Constant.USER_RESPONSE. Returns true when any
     * enabled flag finds its data missing: zero height or weight, no tryOut idNo, no profile
     * thumbnail, or null or empty teams. Flags set to false skip their check. For example, weight
     * true with a saved weight of 0 gives true. register_pojo.data is read without a null check,
     * so a saved user response must exist.
     */
    public boolean showTryoutRequirementsDialog(Context context) {
        Register_Pojo register_pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if ((height && register_pojo.data.height == 0) ||
                (weight && register_pojo.data.weight == 0) ||
                (idCard && (register_pojo.data.tryOut == null || !GeneralClass.isValidString(register_pojo.data.tryOut.idNo)))
                || (profilePic && (register_pojo.data.profilePicURL == null || !GeneralClass.isValidString(register_pojo.data.profilePicURL.thumbnail)))
                || (teams && (register_pojo.data.teams == null || register_pojo.data.teams.isEmpty()))
        ) {
            return true;
        }
        return false;
    }
}
