// Polls in the story page. The app calls pollJS.showPollResult and pollJS.onUserLoginStatusChanged;
// a vote goes to callToAnAndroidFunction.onPollAction.
var pollJS = {
    vote: function (pollId) {
        var root = document.getElementById('poll-' + pollId);
        if (!root) return;
        var checked = root.querySelector('input[name="answer"]:checked');
        if (!checked) return;
        var label = checked.closest('label');
        var title = root.querySelector('.poll-title');
        window.callToAnAndroidFunction.onPollAction(pollId, label.getAttribute('dataId'),
            title ? title.innerText : '', label.getAttribute('data'));
    },

    login: function () {
        window.callToAnAndroidFunction.openLoginScreen();
    },

    onUserLoginStatusChanged: function (isLoggedIn) {
        var polls = document.querySelectorAll('.poll');
        for (var i = 0; i < polls.length; i++) {
            var login = polls[i].querySelector('.poll-login');
            var button = polls[i].querySelector('.poll-button');
            if (login) login.style.display = isLoggedIn ? 'none' : '';
            if (button) button.style.display = isLoggedIn ? '' : 'none';
            var inputs = polls[i].querySelectorAll('input[name="answer"]');
            for (var j = 0; j < inputs.length; j++) inputs[j].disabled = !isLoggedIn;
        }
    },

    // answers: JSON object keyed by answer id, each with a count.
    showPollResult: function (pollId, answerId, totalCount, totalText, answers) {
        var root = document.getElementById('poll-' + pollId);
        if (!root) return;
        var counts = {};
        try { counts = JSON.parse(answers) || {}; } catch (e) { counts = {}; }
        var labels = root.querySelectorAll('label.answer');
        for (var i = 0; i < labels.length; i++) {
            var id = labels[i].getAttribute('dataId');
            var count = counts[id] && counts[id].count ? counts[id].count : 0;
            var percent = totalCount > 0 ? Math.round(count * 100 / totalCount) : 0;
            var result = labels[i].querySelector('.poll-result');
            if (!result) {
                result = document.createElement('span');
                result.className = 'poll-result';
                labels[i].appendChild(result);
            }
            result.textContent = percent + '%';
            labels[i].classList.toggle('poll-answer-selected', id == answerId);
            var input = labels[i].querySelector('input');
            if (input) input.disabled = true;
        }
        var total = root.querySelector('.poll-total');
        if (total) total.textContent = totalText;
        var button = root.querySelector('.poll-button');
        if (button) button.style.display = 'none';
        if (typeof reportAllPositions === 'function') reportAllPositions();
    }
};
