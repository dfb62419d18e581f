/*
 * Value object dispatched to change observers once per kind of Realm change.
 */
package belmevo.app.fundamental.Tools.realm;

public class ChangeFlag {
    ChangeFlag(int flag) {
    }

}
