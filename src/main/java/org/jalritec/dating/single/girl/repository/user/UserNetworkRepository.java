/*
 * Empty class; DaggerApplicationComponent injects an instance of it into RegisterViewModel.
 */
package org.jalritec.dating.single.girl.repository.user;

public class UserNetworkRepository {
}
