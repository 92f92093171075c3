/*
 * Process-wide holder for the team share link, title and summary, plus string keys for team
 * extras. getInstance returns one eagerly built instance. Its chained setters fill the values that
 * TeamShareViewModel.initShare reads, so they must be set before that call or the share helper is
 * built with nulls.
 */
package com.cyvotix.lib_team.config;

public class TeamConfig {
    private String sTeamUrl;
    private String sShareTitle;
    private String sShareSummary;
    private static TeamConfig mTeamConfig = new TeamConfig();

    private TeamConfig(){}

    public static TeamConfig getInstance(){
        return mTeamConfig;
    }

    public String getShareSummary() {
        return sShareSummary;
    }

    public String getShareTitle() {
        return sShareTitle;
    }

    public String getTeamUrl() {
        return sTeamUrl;
    }

    public TeamConfig setShareSummary(String sShareSummary) {
        this.sShareSummary = sShareSummary;
        return this;
    }

    public TeamConfig setShareTitle(String sShareTitle) {
        this.sShareTitle = sShareTitle;
        return this;
    }

    public TeamConfig setTeamUrl(String sTeamUrl) {
        this.sTeamUrl = sTeamUrl;
        return this;
    }
    public final static String EXTRAL_TEAM_LAUNCH_STATIONID = "extra_team_launch_stationId";
    public final static String EXTRAL_TEAM_ACTIVITYGROUPID = "extra_team_activitygroupid";
    public final static String EXTRAL_TEAM_DETAIL = "extra_team_detail";

}
