package com.belrerio.gxcourt.entity.memberCard;

/**
 * Event payload of CHANGE_VIP_CARD (no field is read).
 */
public class ChangeVipCardEntity {
}
