package jp.co.prideza.common;

/**
 * 試用期限情報<br>
 * StaticObjectの項目の型としてのみ使用する。
 */
public class TrialDeadLine {
}
