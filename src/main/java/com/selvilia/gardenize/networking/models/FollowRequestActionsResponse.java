package com.selvilia.gardenize.networking.models;

/**
 * Answer of approving or declining a follow request; callers read no field.
 */
public class FollowRequestActionsResponse {
}
