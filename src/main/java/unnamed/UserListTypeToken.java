package unnamed;

import com.cloud.bsvspay.UserListItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "UsersList" array of the user list reply. */
public final class UserListTypeToken extends TypeToken<List<UserListItem>> {
}
